// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served): the dynamic
// replacements (texts, images) of a movie; the code only ever passes an empty one.
package com.opensource.svgaplayer;

public class SVGADynamicEntity {
}
