package com.android.box.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.box.R;
import com.android.box.TestSupport;
import com.android.box.databinding.MainHomeFragmentBinding;
import com.android.box.ui.common.comment.CommentSubmitDialogFragment;
import com.android.box.ui.main.MainActivity;
import com.android.box.ui.main.home.HomeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Walking the game screens the way a user reaches them: home grid, lists, pages, rows, dialogs. */
public final class GameScreens {
    private GameScreens() {
    }

    /** The home tab of MainActivity as the app starts it, once its modules have loaded. */
    public static MainHomeFragmentBinding home(MainActivity main) {
        TestSupport.idle(300);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return ((HomeFragment) fragment).getBinding();
            }
        }
        throw new AssertionError("no home tab");
    }

    public static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Builds the activity the last click started, with the intent the app built. */
    public static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, next).setup().get();
        TestSupport.idle(200);
        return activity;
    }

    /** The view of page i of a fragment pager. */
    public static View page(ViewPager pager, int i) {
        PagerAdapter adapter = pager.getAdapter();
        Fragment fragment = adapter instanceof FragmentStatePagerAdapter
                ? ((FragmentStatePagerAdapter) adapter).getItem(i) : ((FragmentPagerAdapter) adapter).getItem(i);
        TestSupport.waitFor(() -> fragment.getView() != null);
        return fragment.getView();
    }

    /** Row i of the list (id recycler) under root, once it is loaded and laid out. */
    public static View row(View root, int i) {
        RecyclerView recycler = root.findViewById(R.id.recycler);
        TestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size() > i
                && recycler.findViewHolderForAdapterPosition(i) != null);
        return recycler.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The visible texts under a view, joined by "|". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** Fails unless the view's texts hold these (joined by "|"). */
    public static void assertShows(View view, String expected) {
        String shown = texts(view);
        if (!shown.contains(expected)) {
            throw new AssertionError("expected " + expected + " in " + shown);
        }
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A fragment of this class the activity or one of its fragments holds, or null. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> cls) {
        return find(activity.getSupportFragmentManager(), cls);
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> cls) {
        for (Fragment fragment : manager.getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
            if (fragment.isAdded()) {
                F child = find(fragment.getChildFragmentManager(), cls);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /** Opens the bottom bar's comment editor, fills it in (rating only when shown) and submits. */
    public static CommentSubmitDialogFragment comment(FragmentActivity activity, String text, float rating) {
        activity.findViewById(R.id.layout_comment).performClick();
        TestSupport.idle(100);
        CommentSubmitDialogFragment editor = fragment(activity, CommentSubmitDialogFragment.class);
        editor.getBinding().edit.setText(text);
        editor.getBinding().rating.setRating(rating);
        editor.getBinding().btnSubmit.performClick();
        return editor;
    }

    /** End button i of the bottom bar (the buttons the screen added after the comment entry). */
    public static View endButton(Activity activity, int i) {
        return ((ViewGroup) activity.findViewById(R.id.layout_end)).getChildAt(i);
    }
}
