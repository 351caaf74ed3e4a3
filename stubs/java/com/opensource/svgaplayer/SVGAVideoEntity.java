/* Stand-in for the SVGA player (com.opensource.svgaplayer): a parsed animation. This stand-in renders
 * nothing, so an entity only keeps where it came from and its timing (frames at an fps). */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String source;
    private int FPS;
    private int frames;

    /** An animation of this many frames that plays in one second. */
    public SVGAVideoEntity(String source, int frames) {
        this.source = source;
        this.frames = frames;
        this.FPS = frames;
    }

    public String getSource() {
        return source;
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return frames;
    }

    /** Length of one loop in milliseconds. */
    long getDurationMillis() {
        return FPS <= 0 ? 0 : frames * 1000L / FPS;
    }
}
