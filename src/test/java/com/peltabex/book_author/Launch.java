package com.peltabex.book_author;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.peltabex.book_author_free.R;

/**
 * Starts the app under Robolectric, its host here, through the manifest's launcher intent and
 * prints its first screen: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/** The launcher intent of the manifest, and the activity that it names. */
	static Activity start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity started = Robolectric.buildActivity(activity, intent).setup().get();
		// Robolectric leaves the window hidden from the app, so the clock would not tick; a
		// device shows the app that it starts.
		started.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
		shadowOf(Looper.getMainLooper()).idle();
		return started;
	}

	@Test
	public void launch() throws Exception {
		MainActivity a = (MainActivity) start();
		System.out.println("Menu:");
		for (int id : new int[] {R.id.start, R.id.level, R.id.leaders, R.id.info}) {
			System.out.println("  [" + ((Button) a.findViewById(id)).getText() + "]");
		}
		System.out.println("Authors:");
		for (int i = 0; i < 9; i++) {
			System.out.println("  " + ((Button) a.findViewById(a.GdirectorBoxIds[i])).getText());
		}
		System.out.println("Books:");
		for (int i = 0; i < 18; i++) {
			System.out.println("  " + ((Button) a.findViewById(a.GfilmBoxIds[i])).getText());
		}
	}
}
