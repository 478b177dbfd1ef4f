package io.microshow.rxffmpeg;

/** Stand-in for RxFFmpeg's progress item: percent done and the media time reached, in ms. */
public class RxFFmpegProgress {

    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
