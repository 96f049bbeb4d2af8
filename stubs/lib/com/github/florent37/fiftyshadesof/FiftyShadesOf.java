// Stand-in for FiftyShadesOf (com.github.florent37.fiftyshadesof), which no registry serves: a loading
// shimmer on the given views (here a repeating alpha animation), started with start() and removed by stop().
// Views given by id are looked up in the context's activity when the shimmer starts or stops.
package com.github.florent37.fiftyshadesof;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

public class FiftyShadesOf {
    private final Context context;
    private final List<View> views = new ArrayList<>();
    private final List<Integer> ids = new ArrayList<>();

    public FiftyShadesOf(Context context) {
        this.context = context;
    }

    public static FiftyShadesOf with(Context context) {
        return new FiftyShadesOf(context);
    }

    public FiftyShadesOf on(View... views) {
        for (View view : views) this.views.add(view);
        return this;
    }

    public FiftyShadesOf on(int... ids) {
        for (int id : ids) this.ids.add(id);
        return this;
    }

    public FiftyShadesOf start() {
        for (View view : targets()) {
            Animation shimmer = new AlphaAnimation(1f, 0.3f);
            shimmer.setDuration(600);
            shimmer.setRepeatMode(Animation.REVERSE);
            shimmer.setRepeatCount(Animation.INFINITE);
            view.startAnimation(shimmer);
        }
        return this;
    }

    public FiftyShadesOf stop() {
        for (View view : targets()) view.clearAnimation();
        return this;
    }

    private List<View> targets() {
        List<View> targets = new ArrayList<>(views);
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (c instanceof Activity) {
            for (int id : ids) {
                View view = ((Activity) c).findViewById(id);
                if (view != null) targets.add(view);
            }
        }
        return targets;
    }
}
