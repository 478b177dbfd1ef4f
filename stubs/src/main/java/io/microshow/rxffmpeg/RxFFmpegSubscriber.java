package io.microshow.rxffmpeg;

import java.util.concurrent.CancellationException;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Stand-in for RxFFmpeg's subscriber: turns the stream of RxFFmpegInvoke.runCommandRxJava into
 * progress, finish, cancel and error callbacks. dispose() stops the ffmpeg run.
 */
public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    /** ffmpeg was stopped by a signal before it finished. */
    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress progress) {
        onProgress(progress.progress, progress.progressTime);
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof CancellationException) {
            onCancel();
        } else {
            onError(throwable.getMessage());
        }
    }
}
