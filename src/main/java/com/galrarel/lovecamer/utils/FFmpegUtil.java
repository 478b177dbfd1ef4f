/*
 * Builds ffmpeg and ffprobe command lines for audio, video, image and streaming jobs and returns
 * them as token arrays. Each method fills a format string with the given paths and numbers, then
 * splits the result on single spaces, so a path or filter argument must not contain a space or it
 * becomes several tokens. No method runs a command or touches a file. The methods share no state.
 * Some delegate: the two-argument transformVideoWithEncode and videoToImage pass zero sizes to
 * their scaled variants, which then skip scaling.
 */
package com.galrarel.lovecamer.utils;

import android.util.Log;

import com.galrarel.lovecamer.AppContext;

import java.util.List;
import java.util.Locale;

public class FFmpegUtil {
    /**
     * Gives no codec options, so ffmpeg picks the output format and codecs from the target's file
     * extension.
     */
    public static String[] transformAudio(String originVideoPath, final String targetVideoPath) {
        String command = String.format("ffmpeg -i %s %s", originVideoPath, targetVideoPath);
        return command.split(" ");
    }

    /**
     * Same conversion with an explicit audio codec, forced to two channels (-ac 2) at 44100 Hz
     * (-ar).
     */
    public static String[] transformAudio(String originVideoPath,String transAudioFormat,final String targetVideoPath) {
        String command = String.format("ffmpeg -i %s -acodec %s -ac 2 -ar 44100 %s", originVideoPath,transAudioFormat,targetVideoPath);
        return command.split(" ");
    }

    /**
     * -ss and -t come before -i, so ffmpeg seeks in the input and copies audio without
     * re-encoding; -vn drops video. Times are whole seconds, e.g. 5 and 10 keep seconds 5 to 15.
     */
    public static String[] cutAudio(String originAudioPath, int startTime, int duration, final String targetAudioPath) {
        String command = String.format(Locale.getDefault(),"ffmpeg -ss %d -t %d -i %s -acodec copy -vn %s", startTime, duration, originAudioPath, targetAudioPath);
        return command.split(" ");
    }

    public static String[] concatAudio(List<String> originAudioPaths, final String targetVideoPath) {
        // Returns null instead of a command for a null or empty list.
        if (originAudioPaths == null || originAudioPaths.size() == 0) {
            return null;
        }
        StringBuilder originPathBuffer = new StringBuilder();
        originPathBuffer.append("concat:");
        // Joins the paths into one concat-protocol input, e.g. [a.mp3, b.mp3] gives
        // concat:a.mp3|b.mp3 once the trailing bar is cut; audio is stream-copied, not re-encoded.
        for (String originAudioItem : originAudioPaths) {
            originPathBuffer.append(originAudioItem);
            originPathBuffer.append("|");
        }
        /* 末尾的“|”需要去掉 */
        String command = String.format("ffmpeg -i %s -acodec copy %s", originPathBuffer.substring(0, originPathBuffer.length() - 1), targetVideoPath);
        return command.split(" ");
    }

    public static String[] mixAudio(String originAudioPath1, String originAudioPath2, final String targetAudioPath) {
        // amix with duration=first makes the output as long as the first input; -strict -2 lets
        // ffmpeg use encoders it marks experimental.
        String command = String.format("ffmpeg -i %s -i %s -filter_complex amix=inputs=2:duration=first -strict -2 %s", originAudioPath1, originAudioPath2, targetAudioPath);
        return command.split(" ");
    }

    public static String[] mediaMux(String originAudioPath, String originVideoPath, int duration, final String targetMediaPath) {
        // Both files are given as inputs and -t cuts the output to duration seconds.
        String command = String.format(Locale.getDefault(),
                "ffmpeg -i %s -i %s -t %d %s",
                originAudioPath, originVideoPath, duration, targetMediaPath);
        return command.split(" ");
    }

    public static String[] extractAudio(String originMediaPath, final String targetAudioPath) {
        // Stream-copies audio only, so the target extension must suit the source audio codec.
        String command = String.format("ffmpeg -i %s -acodec copy -vn %s", originMediaPath, targetAudioPath);
        return command.split(" ");
    }

    public static String[] extractVideo(String originMediaPath, final String targetVideoPath) {
        // Mirror of extractAudio: copies video and drops audio with -an.
        String command = String.format("ffmpeg -i %s -vcodec copy -an %s", originMediaPath, targetVideoPath);
        return command.split(" ");
    }

    /* 音频编码为mp3格式，视频h264格式 */
    public static String[] transformVideo(String originVideoPath, final String targetVideoPath) {
        String command = String.format("ffmpeg -i %s -vcodec libx264 -acodec libmp3lame %s", originVideoPath, targetVideoPath);
        return command.split(" ");
    }

    public static String[] transformVideoWithEncode(String originVideoPath, final String targetVideoPath) {
        // Zero width and height make the four-argument version skip scaling.
        return transformVideoWithEncode(originVideoPath,0,0,targetVideoPath);
    }

    public static String[] transformVideoWithEncode(String originVideoPath,int width,int height,final String targetVideoPath) {
        String scaleParam = "";
        Log.d("print",">>>>-压缩------------>" + width + height);
        // Scaling is added only when both sizes are positive, e.g. 720 and 1280 give -vf
        // scale=720:1280; a single positive size is ignored.
        if (width>0 && height>0){
            scaleParam = "-vf scale=" + width + ":" + height;
            String command = "ffmpeg -i %s -vcodec libx264 -acodec aac "+scaleParam+" %s";
            command = String.format(command, originVideoPath, targetVideoPath);
            return command.split(" ");
        }else{
            String command = "ffmpeg -i %s -vcodec libx264 -acodec aac %s";
            command = String.format(command, originVideoPath, targetVideoPath);
            return command.split(" ");
        }

    }

    public static String[] jointVideo(String originVideoFile, String targetVideoPath) {
        // The input is a concat list file; -safe 0 lets that list name absolute paths, and -c copy
        // joins without re-encoding, so the clips must share codecs.
        String command = String.format("ffmpeg -f concat -safe 0 -i %s -c copy %s", originVideoFile, targetVideoPath);
        return command.split(" ");
    }

    public static String[] cutVideo(String originVideoPath, int startTime, int duration, String targetVideoPath) {
        // Both streams are copied, so the cut can start at a keyframe rather than exactly at
        // startTime.
        String command = String.format(Locale.getDefault(),"ffmpeg -ss %d -t %d -i %s -acodec copy -vcodec copy %s", startTime, duration, originVideoPath, targetVideoPath);
        Log.d("print",">>>>------时间裁剪------->"+command);
        return command.split(" ");
    }

    public static String[] getaudio(String originVideoPath, int startTime,int duration, String targetVideoPath) {
        // -ss and -t follow -i here, so ffmpeg decodes up to startTime instead of seeking; -map a
        // keeps only audio streams and -q:a 0 asks for top variable-bitrate quality.
        String command = String.format(Locale.getDefault(),"ffmpeg -i %s -ss %d -t %d -q:a 0 -map a %s", originVideoPath, startTime, duration, targetVideoPath);
        Log.d("print",">>>>------音频提取------->"+command);
        return command.split(" ");
    }


    public static String[] screenShot(String originVideoPath, int screenShotTime, final String targetImgPath) {
        // Seeks to screenShotTime seconds, writes a single frame (-vframes 1) as an image and
        // drops audio.
        String command = String.format(Locale.getDefault(),"ffmpeg -ss %d -i %s -f image2 -vframes 1 -an %s", screenShotTime, originVideoPath, targetImgPath);
        return command.split(" ");
    }

    public static String[] addWaterMarkImg(String originVideoPath, String waterMarkPath,int direction, int x, int y, String targetVideoPath) {
        // direction picks the overlay spot: 1 puts the mark at x:y and then applies transpose=2, 3
        // puts it x from the left and y above the bottom, while 2, 4 and any other value ignore x
        // and y and use a fixed 50-pixel inset from the right edge (bottom for 4, top otherwise).
        ScreenUtil.dp2px(AppContext.getContext(), x);
        //添加水印
        String waterMarkCmd = String.format("ffmpeg -i %s -i %s -filter_complex %s -preset:v superfast %s", originVideoPath, waterMarkPath
            , direction == 1 ?
                "overlay='" + x + ":" + y + "',transpose=2" :
                direction == 2 ?
                    "overlay='(main_w-overlay_w)-"+50+":"+50+"'" :
                    direction == 3 ?
                        "overlay='" + x + ":" + "(main_h-overlay_h)-" + y + "'" :
                        direction == 4 ?
                            "overlay='(main_w-overlay_w)-"+50+":(main_h-overlay_h)-"+50+"'" :
                            "overlay='(main_w-overlay_w)-"+50+":"+50+"'",targetVideoPath );

        Log.d("print",">>>>--------waterMarkCmd----->"+waterMarkCmd);

        return waterMarkCmd.split(" ");
    }

    public static String[] rotare(String originVideoPath,String targetVideoPath,int rotate) {
        // Only rewrites the video stream's rotate metadata, e.g. 90, with all streams copied, so
        // no pixels are re-encoded.
        String command = String.format(Locale.getDefault(),"ffmpeg -i %s -metadata:s:v rotate=%d -codec copy %s",originVideoPath,rotate ,targetVideoPath);
        return command.split(" ");
    }

    public static String[] addWaterMarknew(String originVideoPath, final String targetvideoPath,String waterMarkPath) {
        // Overlays the second input at fixed coordinates 10:20 from the top-left corner.
        String command = String.format("ffmpeg -i %s -i %s -filter_complex overlay=10:20 %s", originVideoPath, waterMarkPath, targetvideoPath);
        return command.split(" ");
    }

    public static String[] addWaterMark(String originVideoPath, final String targetVideoPath,String delogo) {
        // Runs the delogo filter, which paints over a rectangle, with the caller's option string,
        // e.g. x=10:y=10:w=100:h=50.
        String command = String.format("ffmpeg -i %s -vf delogo=%s %s", originVideoPath,delogo, targetVideoPath);
        return command.split(" ");
    }

    public static String[] addWaterMarkGif(String originVideoPath,String gif,int direction, int bit_rate,int x, String targetVideoPath) {
        // bit_rate is in kilobits, e.g. 800 becomes -b:v 800k; the inset is x passed through
        // ScreenUtil.dp2px. -ignore_loop 0 lets the GIF loop and shortest=1 ends output with the
        // shorter input. direction 1 is top-left, 3 bottom-left, 4 bottom-right, and 2 or any
        // other value top-right.
        String b = bit_rate + "k";
        int margin = ScreenUtil.dp2px(AppContext.getContext(), x);
        //添加水印
        String waterMarkCmd = String.format("ffmpeg -i %s -ignore_loop 0 -i %s -b:v %s -filter_complex %s -preset:v superfast %s", originVideoPath, gif,b
            , direction == 1 ?
                "overlay='" + margin + ":" + margin + ":shortest=1'" :
                direction == 2 ?
                    "overlay='(main_w-overlay_w)-" + margin + ":" + margin + ":shortest=1'" :
                    direction == 3 ?
                        "overlay='" + margin + ":(main_h-overlay_h)-" + margin + ":shortest=1'" :
                        direction == 4 ?
                            "overlay='(main_w-overlay_w)-" + margin + ":(main_h-overlay_h)-" + margin + ":shortest=1'" :
                            "overlay='(main_w-overlay_w)-" + margin + ":" + margin + ":shortest=1'"
            , targetVideoPath);

        return waterMarkCmd.split(" ");
    }

    /**
     * 生成pallette
     *
     * @param startTime 开始时间
     * @param duration  时长
     * @param frameRate 一秒内的帧数
     * @param size      输出宽度，高度按比例缩放
     * @return 命令语句
     */
    public static String[] generatePalette(String originVideoPath, int startTime, int duration, int frameRate, int size, final String targetImgPath) {
        // Pass one of GIF making: samples frameRate frames per second, scales width to size with
        // height -1 to keep the aspect ratio, and saves palettegen's palette image.
        String command = String.format(Locale.getDefault(),
                "ffmpeg -ss %d -t %d -i %s -vf fps=%d,scale=%d:-1:flags=lanczos,palettegen %s", startTime, duration, originVideoPath, frameRate, size,
                targetImgPath);
        return command.split(" ");
    }

    /**
     * 生成GIF
     *
     * @param startTime 开始时间
     * @param duration  时长
     * @param frameRate 一秒内的帧数
     * @param size      输出宽度，高度按比例缩放
     * @return 命令语句
     */
    public static String[] generateGifByPalette(String originVideoPath, String paletteImgPath, int startTime, int duration, int frameRate, int size, final String gifPath) {
        // Pass two: the clip, with the same fps and scale, is labelled [x] and mapped through the
        // palette input [1:v] with Bayer dithering; using the same times and sizes as
        // generatePalette makes the palette match these frames.
        String command = String.format(Locale.getDefault(),
                "ffmpeg -ss %d -t %d -i %s -i %s -lavfi fps=%d,scale=%d:-1:flags=lanczos[x];[x][1:v]paletteuse=dither=bayer:bayer_scale=3 %s", startTime, duration, originVideoPath, paletteImgPath,
                frameRate, size, gifPath);
        return command.split(" ");
    }

    /**
     * 图片合成视频
     *
     * @param picsDirPath 图片存放路径（注意补0设置）
     * @param fps         帧率,一秒钟的帧数
     * @return 命令语句
     */
    public static String[] pictureToVideo(String picsDirPath, int fps, String targetVideoPath) {
        // The frame pattern is written with # and turned into % after formatting, since a literal
        // %d would be consumed by String.format; e.g. /sdcard/pics/ yields /sdcard/pics/img%d.jpg,
        // so the directory must end with a separator and any # in a path also becomes %.
        String command = String.format(Locale.getDefault(),
                "ffmpeg -f image2 -r %d -i %simg#d.jpg -vcodec mpeg4 %s",
                fps, picsDirPath, targetVideoPath);
        return command.replace("#", "%").split(" ");
    }

    /**
     * 分辩率转换
     *
     * @param sizeType 分辩率
     * @return 命令语句
     */
    public static String[] convertResolution(String originVideoPath, String sizeType, String targetVideo) {
        // sizeType goes straight to -s, e.g. 1280x720, and output uses the yuv420p pixel format.
        String command = String.format(Locale.getDefault(),
                "ffmpeg -i %s -s %s -pix_fmt yuv420p %s", originVideoPath, sizeType, targetVideo
        );
        return command.split(" ");
    }

    public static String[] encodeAudio(String originPcmPath, String aacPath,int samplerate,int channelCount) {
        // Raw signed 16-bit little-endian PCM has no header, so samplerate and channelCount must
        // describe the file, e.g. 44100 and 2; the output format follows aacPath's extension.
        String command = String.format(Locale.getDefault(),
                "ffmpeg -f s16le -ar %d -ac %d -i %s %s", samplerate,channelCount, originPcmPath, aacPath
        );
        return command.split(" ");
    }

    public static String[] reverseVideo(String originVideoPath, String targetVideoPath) {
        // Plays both video and audio backwards and encodes with the superfast preset.
        String command = String.format("ffmpeg -i %s -vf reverse -af areverse -preset superfast %s", originVideoPath, targetVideoPath);

        return command.split(" ");
    }

    public static String[] denoiseVideo(String originVideoPath, String targetVideoPath) {
        String command = String.format("ffmpeg -i %s -nr 500 %s", originVideoPath, targetVideoPath);
        return command.split(" ");
    }

    public static String[] videoToImage(String originVideoPath, int startTime, int duration, int frameRate, String targetImagePath) {
        // A size of 0 makes the scaled variant keep the source frame size.
        return videoToImageWithScale(originVideoPath, startTime, duration, frameRate, 0, targetImagePath);
    }

    public static String[] videoToImageWithScale(String originVideoPath, int startTime, int duration, int frameRate, int size, String targetImagePath) {
        String command;
        // With a positive size frames are scaled to that width keeping the aspect ratio; otherwise
        // -r sets how many frames per second are written.
        if (size > 0) {
            command = String.format(Locale.CHINESE, "ffmpeg -ss %d -t %d -i %s -an -vf fps=%d,scale=%d:-1 %s",
                    startTime, duration, originVideoPath, frameRate, size, targetImagePath);
        } else {
            command = String.format(Locale.CHINESE, "ffmpeg -ss %d -t %d -i %s -an -r %d %s", startTime, duration, originVideoPath, frameRate, targetImagePath);
        }
        // Appended after formatting so the % survives; targetImagePath is a name prefix, e.g.
        // /sdcard/f/img becomes /sdcard/f/img%3d.png and yields numbered images.
        command += "%3d.png";// 输出图片的序号格式
        return command.split(" ");
    }

    // ffmpeg -i 1.mp4 -i 2.mp4 -filter_complex overlay=56:0 output.mp4
    public static String[] picInPicVideo(String originVideoPath, String secondVideoPath, int x, int y, String targetVideoPath) {
        // Overlays the second video on the first with its top-left corner at x:y pixels.
        String command = String.format(Locale.getDefault(),
                "ffmpeg -i %s -i %s -filter_complex overlay=%d:%d %s", originVideoPath, secondVideoPath, x, y, targetVideoPath
        );
        return command.split(" ");
    }

    public static String[] moveMoovAhead(String originVideoPath, String targetVideoPath) {
        // faststart moves the moov index to the front so playback can begin before the file is
        // fully read; both streams are copied.
        String command = String.format(Locale.getDefault(),
                "ffmpeg -i %s -movflags faststart -acodec copy -vcodec copy %s", originVideoPath, targetVideoPath
        );
        return command.split(" ");
    }

    public static String[] probeFormat(String originVideoPath) {
        // Uses ffprobe with no output path; stream and format details are printed as JSON.
        String command = String.format(Locale.getDefault(),
                "ffprobe -i %s -show_streams -show_format -print_format json", originVideoPath
        );
        return command.split(" ");
    }

    public static String[] changeSpeed(String originVideoPath, String targetVideoPath, float scale, boolean onlyChangeVideo) {
        // The allowed range depends on the mode: 0.25 to 4 when only video changes, 0.5 to 2 when
        // audio changes too; anything outside throws IllegalArgumentException.
        if (onlyChangeVideo) {
            if (scale > 4 || scale < 0.25) throw new IllegalArgumentException("speed range is 0.25--4");
        } else {
            if (scale > 2 || scale < 0.5) throw new IllegalArgumentException("speed range is 0.5--2");
        }
        // setpts scales timestamps by the inverse of the speed, e.g. scale 2 gives setpts=0.50*PTS
        // and scale 0.5 gives 2.00; %.2f rounds, so 3 gives 0.33.
        float pts = 1f / scale;
        String command;
        if (onlyChangeVideo) {
            // Locale.US keeps a dot as the decimal separator in the filter; only [v] is mapped, so
            // the output has no audio track.
            command = String.format(Locale.US, "ffmpeg -i %s -filter_complex [0:v]setpts=%.2f*PTS[v] -map [v] %s", originVideoPath, pts, targetVideoPath);
        } else {
            // atempo takes scale itself, so audio and video are shortened or stretched by the same
            // factor.
            command = String.format(Locale.US, "ffmpeg -i %s -filter_complex [0:v]setpts=%.2f*PTS[v];[0:a]atempo=%.2f[a] -map [v] -map [a] %s", originVideoPath, pts, scale, targetVideoPath);

        }
        return command.split(" ");
    }

    public static String[] changeAudioSpeed(String originAudioPath, String targetAudioPath, float scale) {
        // Same 0.5 to 2 range as changeSpeed with audio; values outside throw.
        if (scale > 2 || scale < 0.5) throw new IllegalArgumentException("audio speed range is from 0.5 to 2");
        String command = String.format(Locale.US, "ffmpeg -i %s -filter_complex atempo=%.2f %s", originAudioPath, scale, targetAudioPath);
        return command.split(" ");
    }

    public static String[] buildFlvIndex(String originFlvPath, String targetFlvPath) {
        // Rewrites the FLV with a keyframe index added, which players use for seeking.
        String command = String.format("ffmpeg -i %s -flvflags add_keyframe_index %s", originFlvPath, targetFlvPath);
        return command.split(" ");
    }

    /**
     * 推流数据到多个流媒体服务器
     *
     * @param originPath       本地mp4 文件或者从摄像头采集的直播
     * @param screenOutputPath rtmp 直播地址
     * @param cameraOutputPath rtmp 直播地址
     */
    public static String[] pushMultiStreams(String originPath, int recordTime, String screenOutputPath, String cameraOutputPath) {
        String streamType = !screenOutputPath.startsWith("rtmp://") && screenOutputPath.startsWith("http://") ? "mpegts" : "flv";
        // The tee muxer sends one encode to both addresses, joined by |, and recordTime limits the
        // output to that many seconds.
        String command = String.format(Locale.getDefault(), "ffmpeg -i %s -vcodec libx264 -acodec aac -t %d -f %s \"tee:%s|%s\""
                , originPath, recordTime, streamType, screenOutputPath, cameraOutputPath);

        return command.split(" ");
    }



    public static String[] levelrotare(String originPath, String targetVideoPath) {
        // hflip mirrors the picture left to right.
        String command = String.format(Locale.getDefault(),"ffmpeg -i %s -vf hflip %s",originPath ,targetVideoPath);
        Log.d("print",">>>>-水平------------>"+command);
        return command.split(" ");
    }

    public static String[] cropvideo(String originPath,String targetVideoPath,String crop) {
        // crop takes the caller's w:h:x:y string, e.g. 640:480:0:0; -y overwrites an existing
        // target.
        String command = String.format(Locale.getDefault(),"ffmpeg -i %s -vf crop=%s -y %s",originPath,crop ,targetVideoPath);
        Log.d("print",">>>>-------裁剪------>"+command);
        return command.split(" ");
    }

    // ffmpeg -i video.mp4 -i img.jpg -map 1 -map 0 -c copy -disposition:0 attached_pic out.mp4
    public static String[] setcover(String video,String targetVideoPath,String img) {
        // The image input is mapped first so it becomes output stream 0, which -disposition:0
        // attached_pic marks as the cover; all streams are copied.
        String command = String.format(Locale.getDefault(),"ffmpeg -i %s -i %s -map 1 -map 0 -c copy -disposition:0 attached_pic -y %s",video,img ,targetVideoPath);
        return command.split(" ");
    }
}
