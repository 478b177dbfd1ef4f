package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for RxFFmpeg: runs the machine's ffmpeg program with the given arguments on an io
 * thread and delivers its progress (time= against Duration: on stderr) and its end on the main
 * thread, as the library does for callers that subscribe without observeOn.
 */
public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private final Scheduler mainThread = Schedulers.from(task -> new Handler(Looper.getMainLooper()).post(task));

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** command: ffmpeg's arguments, with or without "ffmpeg" in front. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
                    try {
                        run(command, emitter);
                    } catch (IOException | InterruptedException e) {
                        // after a cancel there is no one left to tell
                        emitter.tryOnError(e);
                    }
                }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread);
    }

    private void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) throws IOException, InterruptedException {
        List<String> argv = new ArrayList<>(Arrays.asList(command));
        if (argv.isEmpty() || !argv.get(0).equals("ffmpeg")) {
            argv.add(0, "ffmpeg");
        }
        Process process = new ProcessBuilder(argv).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        emitter.setCancellable(process::destroy);
        process.getOutputStream().close();
        long duration = 0;
        int percent = -1;
        String lastLine = "";
        Reader err = new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8);
        StringBuilder line = new StringBuilder();
        for (int c = err.read(); c != -1; c = err.read()) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            if (line.length() == 0) {
                continue;
            }
            lastLine = line.toString();
            line.setLength(0);
            Matcher m = DURATION.matcher(lastLine);
            if (duration == 0 && m.find()) {
                duration = millis(m);
            }
            m = TIME.matcher(lastLine);
            if (duration > 0 && m.find()) {
                long time = millis(m);
                // 100 is kept for the end: it reports a finished run.
                int now = (int) Math.max(0, Math.min(99, time * 100 / duration));
                if (now != percent) {
                    percent = now;
                    emitter.onNext(new RxFFmpegProgress(now, time));
                }
            }
        }
        int exit = process.waitFor();
        if (emitter.isCancelled()) {
            return;
        }
        if (exit == 0) {
            emitter.onNext(new RxFFmpegProgress(100, duration));
            emitter.onComplete();
        } else if (exit > 128) {
            // ffmpeg ends with 255 when a signal stops it; 128+n when it could not catch the signal
            emitter.tryOnError(new CancellationException("ffmpeg stopped, exit code " + exit));
        } else {
            emitter.tryOnError(new IOException("ffmpeg failed, exit code " + exit + ": " + lastLine));
        }
    }

    private static long millis(Matcher m) {
        return (Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60) * 1000
                + Math.round(Double.parseDouble(m.group(3)) * 1000);
    }
}
