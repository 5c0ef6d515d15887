/*
 * Application that stores itself in a static field during onCreate, so getInstance returns null
 * before then, and keeps a list of activities that exit finishes.
 */
package fu.qi;

import java.util.LinkedList;
import java.util.List;

import android.app.Activity;
import android.app.Application;

/**
 * Keeps every screen that calls addActivity, so that the exit dialog can close them all.
 */
public class MyApplication extends Application {
	private static MyApplication instance;
	private List<Activity> activityList = new LinkedList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static MyApplication getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	/**
	 * Activities are finished in the order they were added.
	 */
	public void exit() {
		for (Activity activity : activityList) {
			activity.finish();
		}
	}
}
