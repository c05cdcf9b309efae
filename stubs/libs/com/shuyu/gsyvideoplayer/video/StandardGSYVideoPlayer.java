// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project: the player
// view with its title, back and fullscreen buttons, a cover (thumb) view and a start button. It
// keeps the video address and the settings it is given but plays nothing: a tap on start only
// switches the shown state.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StandardGSYVideoPlayer extends FrameLayout {

    private static final List<WeakReference<StandardGSYVideoPlayer>> PLAYERS = new ArrayList<>();

    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final ImageView startButton;
    private View thumbImageView;

    private String url;
    private boolean playing;
    /**
     * These flags are only stored, and only releaseWhenLossAudio is read back, by its getter.
     * Nothing in this stub acts on them, whereas GSYVideoPlayer uses them for its fullscreen
     * animation, orientation handling, touch gestures and landscape lock.
     */
    private boolean releaseWhenLossAudio = true;
    private boolean showFullAnimation;
    private boolean needOrientationUtils = true;
    private boolean autoFullWithSize;
    private boolean touchWidget = true;
    private boolean lockLand;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (40 * density);

        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        top.addView(backButton, new LinearLayout.LayoutParams(size, size));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        top.addView(titleTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> setPlaying(!playing));
        addView(startButton, new LayoutParams(size * 3 / 2, size * 3 / 2, Gravity.CENTER));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));

        synchronized (PLAYERS) {
            PLAYERS.add(new WeakReference<>(this));
        }
    }

    private void setPlaying(boolean play) {
        playing = play && url != null;
        startButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (thumbImageView != null) {
            thumbImageView.setVisibility(playing ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Gives the player its video; false when url is empty.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored here; in GSYVideoPlayer it makes the video cache while it
        // plays.
        setPlaying(false);
        this.url = url;
        titleTextView.setText(title);
        return url != null && !url.isEmpty();
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    // The cover shown until playback starts
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbImageView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            thumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isReleaseWhenLossAudio() {
        return releaseWhenLossAudio;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        this.needOrientationUtils = needOrientationUtils;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.touchWidget = isTouchWiget;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    /**
     * No separate fullscreen window here: the player stays where it is and is returned.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }

    public void onVideoPause() {
        setPlaying(false);
    }

    // Used by GSYVideoManager.onPause
    public static void pauseAll() {
        for (StandardGSYVideoPlayer player : alivePlayers()) {
            player.onVideoPause();
        }
    }

    // Used by GSYVideoManager.releaseAllVideos
    public static void releaseAll() {
        for (StandardGSYVideoPlayer player : alivePlayers()) {
            player.setPlaying(false);
            player.url = null;
        }
    }

    private static List<StandardGSYVideoPlayer> alivePlayers() {
        List<StandardGSYVideoPlayer> result = new ArrayList<>();
        synchronized (PLAYERS) {
            for (int i = PLAYERS.size() - 1; i >= 0; i--) {
                StandardGSYVideoPlayer player = PLAYERS.get(i).get();
                if (player == null) {
                    PLAYERS.remove(i);
                } else {
                    result.add(player);
                }
            }
        }
        return result;
    }
}
