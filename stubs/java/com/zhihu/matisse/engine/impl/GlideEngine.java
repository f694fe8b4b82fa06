// Stand-in for the unserved Matisse Glide image engine; the system picker that this stand-in opens draws its own thumbnails.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
