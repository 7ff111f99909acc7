/*
 * One process-wide list of activities, filled by BaseActivity, which adds each activity in
 * onCreate and removes it in onDestroy. The last element is therefore the most recently created
 * activity that has not yet been destroyed.
 */
package com.valrarel.baselib.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities BaseActivity reports as created, in start order; the last one is current.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity currentActivity() {
        // Returns null when no activity is registered.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishAllActivity() {
        // finish can lead to removeActivity, which edits the list, so the loop runs over a copy;
        // clear then empties the list whatever finish did.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
