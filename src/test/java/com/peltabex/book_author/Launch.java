package com.peltabex.book_author;

import android.app.Activity;
import android.content.Intent;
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
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	@Test
	public void launch() throws Exception {
		Activity a = start();
		System.out.println("Menu:");
		for (int id : new int[] {R.id.start, R.id.level, R.id.leaders, R.id.info}) {
			System.out.println("  [" + ((Button) a.findViewById(id)).getText() + "]");
		}
		System.out.println("Authors:");
		for (int i = 0; i < 9; i++) {
			System.out.println("  " + ((Button) a.findViewById(R.id.directorBox1 + i)).getText());
		}
		System.out.println("Books:");
		for (int i = 0; i < 18; i++) {
			System.out.println("  " + ((Button) a.findViewById(R.id.filmBox1 + i)).getText());
		}
	}
}
