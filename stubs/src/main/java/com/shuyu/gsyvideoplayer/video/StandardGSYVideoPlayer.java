// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a plain VideoView (its URL goes in through setVideoPath).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class StandardGSYVideoPlayer extends VideoView {
    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
