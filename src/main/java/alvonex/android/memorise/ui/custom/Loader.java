/*
 * Controls a loading overlay with id loader, found in a given view or activity, whose inner image
 * blinks from construction onward; show and hide only switch the overlay's visibility.
 */
package alvonex.android.memorise.ui.custom;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;

import alvonex.android.memorise.R;

public class Loader {

	private View loader;
	private Animation animBlink = new AlphaAnimation(1, 0);

	public Loader(View view) {
		loader = view.findViewById(R.id.loader);
		init();
	}

	public Loader(AppCompatActivity activity) {
		loader = activity.findViewById(R.id.loader);
		init();
	}

	private void init() {

		// Alpha fades from 1 to 0 over 800 ms, then reverses, and repeats forever, so one full
		// blink cycle takes 1600 ms.
		animBlink.setDuration(800);
		animBlink.setInterpolator(new LinearInterpolator());
		animBlink.setRepeatCount(Animation.INFINITE);
		animBlink.setRepeatMode(Animation.REVERSE);

		loader.findViewById(R.id.iviews_loader).startAnimation(animBlink);

	}

	public void show() {
		loader.setVisibility(View.VISIBLE);
	}

	public void hide() {
		loader.setVisibility(View.GONE);
	}

}
