// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served on Maven Central: only the members this project calls.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {
}
