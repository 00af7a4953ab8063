// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served): a parsed movie. Only
// its header is decoded (view box, frame rate, frame count); sprites and images are not.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final double width;
    private final double height;
    private final int fps;
    private final int frames;

    SVGAVideoEntity(double width, double height, int fps, int frames) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.frames = frames;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
