/* Stand-in (stubs/) for the VideoHandle (EpMedia-style ffmpeg) library: EpEditor. */
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the maker's VideoHandle class EpEditor (an EpMedia fork). Each call is turned into
 * an ffmpeg command line that runs the system ffmpeg in a worker thread; progress (0 to 1) comes
 * from ffmpeg's progress output against the input duration, then onSuccess when ffmpeg exits with
 * 0 and the output file exists, else onFailure.
 */
public class EpEditor {

    /** Where {@link #exec} writes its result. */
    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** Applies the video's edits (crop, rotation, mirror, drawn pictures) and writes the output. */
    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", video.videoPath));
        for (EpDraw draw : video.draws) {
            if (draw.animation) {
                args.add("-ignore_loop");
                args.add("0");
            }
            args.add("-i");
            args.add(draw.picPath);
        }
        StringBuilder graph = new StringBuilder("[0:v]");
        graph.append(video.filters.isEmpty() ? "null" : String.join(",", video.filters)).append("[v0]");
        String last = "[v0]";
        for (int i = 0; i < video.draws.size(); i++) {
            EpDraw draw = video.draws.get(i);
            int in = i + 1;
            graph.append(';').append('[').append(in).append(":v]")
                    .append(String.format(Locale.US, "scale=%d:%d", Math.max(1, (int) draw.width), Math.max(1, (int) draw.height)));
            if (draw.rotate != 0) {
                String a = String.format(Locale.US, "%f*PI/180", draw.rotate);
                graph.append(",format=rgba,rotate=").append(a).append(":c=none:ow=rotw(").append(a)
                        .append("):oh=roth(").append(a).append(')');
            }
            graph.append("[d").append(in).append(']');
            String out = "[v" + in + "]";
            graph.append(';').append(last).append("[d").append(in).append(']')
                    .append(String.format(Locale.US, "overlay=%d:%d", draw.x, draw.y))
                    .append(draw.animation ? ":shortest=1" : "").append(out);
            last = out;
        }
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", last, "-map", "0:a?",
                "-pix_fmt", "yuv420p", option.outPath));
        run(args, option.outPath, 1f, listener);
    }

    /** Converts an audio file; the output format follows the output file's extension. */
    public static void audioFormatConvert(String inPath, String outPath, OnEditorListener listener) {
        run(new ArrayList<>(Arrays.asList("-i", inPath, "-vn", outPath)), outPath, 1f, listener);
    }

    /** Plays the video and/or audio track backwards; a track not chosen is kept as it was. */
    public static void reverse(String inPath, String outPath, boolean video, boolean audio, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", inPath, "-map", "0:v?", "-map", "0:a?"));
        if (video) {
            args.addAll(Arrays.asList("-vf", "reverse"));
        }
        if (audio) {
            args.addAll(Arrays.asList("-af", "areverse"));
        }
        args.addAll(Arrays.asList("-pix_fmt", "yuv420p", outPath));
        run(args, outPath, 1f, listener);
    }

    /**
     * Re-encodes the video at width x height (when both are above 0), the given video bit rate
     * in bits per second and frame rate (each when above 0); the container follows the output
     * path's extension, with H.264 video and AAC sound (which every container offered, 3GP
     * included, can hold).
     */
    public static void videoCompress(String inPath, String outPath, int width, int height, int bitrate,
                                     int frameRate, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", inPath, "-map", "0:v", "-map", "0:a?",
                "-c:v", "libx264", "-c:a", "aac"));
        if (width > 0 && height > 0) {
            args.addAll(Arrays.asList("-vf", String.format(Locale.US, "scale=%d:%d", width, height)));
        }
        if (bitrate > 0) {
            args.addAll(Arrays.asList("-b:v", String.valueOf(bitrate)));
        }
        if (frameRate > 0) {
            args.addAll(Arrays.asList("-r", String.valueOf(frameRate)));
        }
        args.addAll(Arrays.asList("-pix_fmt", "yuv420p", outPath));
        run(args, outPath, 1f, listener);
    }

    /**
     * Fits the video inside a width x height canvas (keeping its aspect ratio), centred on a
     * background of the colour ("#RRGGBB", or Android's "#AARRGGBB").
     */
    public static void insertBgColor(String inPath, int width, int height, String color, String outPath,
                                     OnEditorListener listener) {
        String c = color.startsWith("#") ? color.substring(1) : color;
        if (c.length() == 8) {
            c = c.substring(2) + c.substring(0, 2);
        }
        String vf = String.format(Locale.US,
                "scale=%d:%d:force_original_aspect_ratio=decrease:force_divisible_by=2,"
                        + "pad=%d:%d:(ow-iw)/2:(oh-ih)/2:color=0x%s", width, height, width, height, c);
        run(new ArrayList<>(Arrays.asList("-i", inPath, "-map", "0:v", "-map", "0:a?", "-vf", vf,
                "-pix_fmt", "yuv420p", outPath)), outPath, 1f, listener);
    }

    /** Changes the audio's pitch and tempo (library use). */
    public static void audioExec(EpAudio audio, String outPath, OnEditorListener listener) {
        List<String> filters = new ArrayList<>();
        int sr = audio.sampleRate > 0 ? audio.sampleRate : 44100;
        float tempo = audio.tempo > 0 ? audio.tempo : 1f;
        if (audio.pitch > 0 && audio.pitch != 1f) {
            // Raising the sample rate shifts pitch and speed; atempo then restores the speed.
            filters.add(String.format(Locale.US, "asetrate=%d", Math.round(sr * audio.pitch)));
            filters.add("aresample=" + sr);
            tempo = tempo / audio.pitch;
        }
        if (tempo != 1f) {
            addAtempo(filters, tempo);
        }
        List<String> args = new ArrayList<>(Arrays.asList("-i", audio.audioPath, "-vn"));
        if (!filters.isEmpty()) {
            args.addAll(Arrays.asList("-af", String.join(",", filters)));
        }
        args.add(outPath);
        run(args, outPath, audio.tempo > 0 ? 1f / audio.tempo : 1f, listener);
    }

    /** Which tracks {@link #changePTS} speeds up or slows down (the app uses ALL only). */
    public enum PTS {
        ALL
    }

    /**
     * (Added for the app's speed screen.) Plays video and sound times faster (0.25 to 4); video
     * through setpts, sound through a chain of atempo steps.
     */
    public static void changePTS(String inPath, String outPath, float times, PTS pts, OnEditorListener listener) {
        List<String> filters = new ArrayList<>();
        addAtempo(filters, times);
        run(new ArrayList<>(Arrays.asList("-i", inPath, "-map", "0:v?", "-map", "0:a?",
                "-vf", String.format(Locale.US, "setpts=PTS/%f", times), "-af", String.join(",", filters),
                "-pix_fmt", "yuv420p", outPath)), outPath, 1f / times, listener);
    }

    /** Adds atempo steps for the factor; one atempo step only takes 0.5 to 2. */
    private static void addAtempo(List<String> filters, double t) {
        while (t > 2.0) {
            filters.add("atempo=2.0");
            t /= 2.0;
        }
        while (t < 0.5) {
            filters.add("atempo=0.5");
            t /= 0.5;
        }
        filters.add(String.format(Locale.US, "atempo=%f", t));
    }

    /**
     * (Added for the app's trim screen.) Keeps durationSec seconds of the video from startSec on,
     * video and sound.
     */
    public static void trim(String inPath, String outPath, float startSec, float durationSec, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-ss", String.format(Locale.US, "%.3f", startSec),
                "-i", inPath, "-t", String.format(Locale.US, "%.3f", durationSec), "-map", "0:v?", "-map", "0:a?",
                "-pix_fmt", "yuv420p", outPath));
        run(args, outPath, 1f, listener);
    }

    /**
     * (Added for the app's merge screen.) Joins the videos one after another. Each is fitted into
     * the first video's frame size (bars keep its aspect ratio); the sound is kept when every video
     * has one.
     */
    public static void merge(List<EpVideo> videos, OutputOption option, OnEditorListener listener) {
        int width = 0;
        int height = 0;
        boolean allAudio = true;
        double total = 0;
        double first = 0;
        for (int i = 0; i < videos.size(); i++) {
            double[] info = probe(videos.get(i).videoPath);
            if (i == 0) {
                width = ((int) info[0]) / 2 * 2;
                height = ((int) info[1]) / 2 * 2;
                first = info[3];
            }
            allAudio &= info[2] > 0;
            total += info[3];
        }
        if (width <= 0 || height <= 0) {
            width = 720;
            height = 1280;
        }
        List<String> args = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < videos.size(); i++) {
            args.add("-i");
            args.add(videos.get(i).videoPath);
            graph.append(String.format(Locale.US, "[%d:v]scale=%d:%d:force_original_aspect_ratio=decrease,"
                    + "pad=%d:%d:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=30,format=yuv420p[v%d];", i, width, height, width, height, i));
            joined.append("[v").append(i).append(']');
            if (allAudio) {
                graph.append(String.format(Locale.US, "[%d:a]aresample=44100,aformat=channel_layouts=stereo[a%d];", i, i));
                joined.append("[a").append(i).append(']');
            }
        }
        graph.append(joined).append(String.format(Locale.US, "concat=n=%d:v=1:a=%d[v]", videos.size(), allAudio ? 1 : 0));
        if (allAudio) {
            graph.append("[a]");
        }
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]"));
        if (allAudio) {
            args.addAll(Arrays.asList("-map", "[a]"));
        }
        args.addAll(Arrays.asList("-pix_fmt", "yuv420p", option.outPath));
        run(args, option.outPath, first > 0 ? (float) (total / first) : 1f, listener);
    }

    /** Width, height, 1 when there is a sound track, and duration in seconds (0 when unknown). */
    private static double[] probe(String path) {
        double[] info = new double[4];
        try {
            Process process = new ProcessBuilder(tool("ffprobe"), "-v", "error",
                    "-show_entries", "format=duration:stream=codec_type,width,height", "-of", "csv=p=0", path)
                    .redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.trim().split(",");
                    if (parts[0].equals("video") && parts.length >= 3 && info[0] == 0) {
                        info[0] = Double.parseDouble(parts[1]);
                        info[1] = Double.parseDouble(parts[2]);
                    } else if (parts[0].equals("audio")) {
                        info[2] = 1;
                    } else if (parts[0].matches("[0-9.]+")) {
                        info[3] = Double.parseDouble(parts[0]);
                    }
                }
            }
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /** Reports progress; a failing listener doesn't stop the job. */
    private static void progress(OnEditorListener listener, float progress) {
        try {
            listener.onProgress(progress);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Debian's /usr/bin/name when there, else name from the PATH. */
    private static String tool(String name) {
        File f = new File("/usr/bin/" + name);
        return f.canExecute() ? f.getPath() : name;
    }

    /**
     * Runs ffmpeg with the arguments in a worker thread. durationScale turns the input duration
     * into the expected output duration for the progress figure.
     */
    private static void run(final List<String> args, final String outPath, final float durationScale,
                            final OnEditorListener listener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    File out = new File(outPath);
                    File parent = out.getAbsoluteFile().getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    List<String> cmd = new ArrayList<>(Arrays.asList(tool("ffmpeg"), "-y", "-hide_banner", "-nostdin",
                            "-nostats", "-progress", "pipe:1"));
                    cmd.addAll(args);
                    Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                    double totalUs = -1;
                    StringBuilder log = new StringBuilder();
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            if (totalUs < 0) {
                                Matcher m = DURATION.matcher(line);
                                if (m.find()) {
                                    totalUs = (Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                                            + Double.parseDouble(m.group(3))) * 1e6 * durationScale;
                                }
                            }
                            if (line.startsWith("out_time_us=")) {
                                if (totalUs > 0) {
                                    try {
                                        double us = Double.parseDouble(line.substring("out_time_us=".length()));
                                        progress(listener, (float) Math.max(0, Math.min(1, us / totalUs)));
                                    } catch (NumberFormatException ignored) {
                                        // "N/A" before the first frame
                                    }
                                }
                            } else if (!line.contains("=") || line.contains(" ")) {
                                log.append(line).append('\n');
                            }
                        }
                    }
                    int code = process.waitFor();
                    ok = code == 0 && out.isFile() && out.length() > 0;
                    if (!ok) {
                        System.err.println("EpEditor: ffmpeg failed (" + code + "): " + cmd + "\n" + log);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (ok) {
                    progress(listener, 1f);
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        }, "EpEditor-ffmpeg");
        thread.setDaemon(true);
        thread.start();
    }
}
