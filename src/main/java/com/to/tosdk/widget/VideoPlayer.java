package com.to.tosdk.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lib.tosdk.R;

import defaultpackage.CountDownBase;
import defaultpackage.VideoCountdown;

public class VideoPlayer extends RelativeLayout implements View.OnClickListener {

	public VideoView videoView;
	public ImageView soundButton;
	public ImageView playButton;
	public TextView countdownText;

	public CountDownBase countdownTimer;
	public int savedVolume;
	public int resumePosition;
	public boolean prepared;
	public boolean completed;

	public VideoListener videoListener;

	public VideoPlayer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();

		videoView = (VideoView) findViewById(R.id.video_view);
		countdownText = (TextView) findViewById(R.id.tv_countdown);
		soundButton = (ImageView) findViewById(R.id.iv_sound);
		playButton = (ImageView) findViewById(R.id.iv_play);

		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				if (countdownTimer != null) {
					return;
				}
				VideoPlayer.startCountdown(VideoPlayer.this);
				countdownText.setVisibility(VISIBLE);
				VdsAgent.onSetViewVisibility(countdownText, VISIBLE);
				soundButton.setVisibility(VISIBLE);

				if (videoListener != null) {
					videoListener.onVideoStart();
				}
			}
		});

		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				playButton.setVisibility(VISIBLE);
				completed = true;
				if (videoListener != null) {
					videoListener.onVideoCompleted();
				}
			}
		});

		soundButton.setOnClickListener(this);
		playButton.setOnClickListener(this);
	}

	public static void startCountdown(final VideoPlayer videoPlayer) {
		if (videoPlayer.countdownTimer != null) { // already started
			videoPlayer.countdownTimer.cancel();
		}
		videoPlayer.countdownText.setVisibility(VISIBLE);
		VdsAgent.onSetViewVisibility(videoPlayer.countdownText, VISIBLE);
		videoPlayer.countdownTimer = new VideoCountdown(videoPlayer, 18 * 1000L, 1000L);
		videoPlayer.countdownTimer.start();
	}

	public void setVideoListener(VideoListener videoListener) {
		this.videoListener = videoListener;
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		if (v.getId() == R.id.iv_sound) {
			soundButton.setSelected(!soundButton.isSelected());
			if (soundButton.isSelected()) {
				AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
				savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
			} else {
				restoreVolume();
			}
		} else if (v.getId() == R.id.iv_play) {
			videoView.seekTo(0);
			videoView.start();
			playButton.setVisibility(GONE);
		}
	}

	public final void restoreVolume() {
		if (savedVolume <= 0) {
			return;
		}
		AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, AudioManager.FLAG_PLAY_SOUND);
	}

	public void stop() {
		if (videoView != null) {
			restoreVolume();
			videoView.stopPlayback();
		}
	}

	public void playUrl(String url) {
		Uri uri = Uri.parse(url);
		videoView.setVideoURI(uri);
		videoView.start();
	}

	public void resume() {
		if (countdownTimer != null) {
			countdownTimer.resume();
		}
		if (resumePosition > 0 && videoView != null) {
			videoView.start();
			videoView.seekTo(resumePosition);
			resumePosition = 0;
		}
	}

	public void pause() {
		if (countdownTimer != null) {
			countdownTimer.pause();
		}
		if (videoView != null) {
			resumePosition = videoView.getCurrentPosition();
			videoView.pause();
		}
	}

	public boolean isPrepared() {
		return prepared;
	}

	public boolean isCompleted() {
		return completed;
	}

	public interface VideoListener {

		void onVideoStart();

		void onVideoCompleted();
	}
}
