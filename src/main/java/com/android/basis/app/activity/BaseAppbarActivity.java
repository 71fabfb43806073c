/*
 * Activity that wraps subclass content in a shared layout holding a toolbar, a title TextView, a
 * horizontal progress bar and a circular progress bar. onCreate inflates that layout through the
 * parent setContentView and keeps its content_view placeholder. Each overridden setContentView
 * then swaps the placeholder for the subclass view, so subclasses must set content only after
 * super.onCreate. Titles go to the TextView instead of the action bar. The content-background
 * methods make the app bar transparent and offset it by the status-bar height.
 */
package com.android.basis.app.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;

import com.android.basis.R;
import com.android.basis.util.BarUtils;
import com.android.basis.util.StatusBarUtils;
import com.android.basis.util.Utils;
import com.android.basis.util.ViewUtils;
import com.google.android.material.appbar.AppBarLayout;

public class BaseAppbarActivity extends BaseActivity {

    /**
     * Starts as the content_view placeholder from the base layout and is replaced by whichever
     * view setContentView installed last.
     */
    private View mContentView;
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private ProgressBar mHorizontalProgressBar;
    private ProgressBar mCircleProgressBar;

    protected View getContentView() {
        return mContentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Calls BaseActivity's setContentView directly, bypassing this class's overrides, which
        // would otherwise try to swap a still-null placeholder.
        super.setContentView(R.layout.activity_base_appbar);

        mToolbar = findViewById(R.id.toolbar);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        mHorizontalProgressBar = findViewById(R.id.horizontal_progressbar);
        mCircleProgressBar = findViewById(R.id.progressbar);
        mContentView = findViewById(R.id.content_view);

        // The built-in title is hidden so only mToolbarTitle shows text; setTitle below writes
        // there.
        setSupportActionBar(mToolbar);
        // Paired with the unregister in onDestroy.
        registerForContextMenu(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterForContextMenu(mToolbar);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * Needs the setSupportActionBar call in onCreate to have run; the resulting Home item is
     * handled in onOptionsItemSelected.
     */
    public void setDisplayBackButton() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public CharSequence getToolbarTitle() {
        return mToolbarTitle.getText();
    }

    @Override
    public void setTitle(int titleId) {
        mToolbarTitle.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        mToolbarTitle.setText(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow (android.R.id.home) acts as Back; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Makes the status bar translucent and the app bar transparent, drops its state list animator,
     * and adds a top margin equal to the status-bar height so the toolbar stays below the status
     * bar. The image goes in at index 0 of the container so it is drawn beneath the other
     * children, full width, with its height following the image's aspect ratio.
     */
    public void setContentBackground(@DrawableRes int resId) {
        StatusBarUtils.translucentStatusBar(this);
        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        appBarLayout.setBackgroundResource(R.color.transparent);
        appBarLayout.setStateListAnimator(null);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) appBarLayout.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight(this);
        ViewGroup viewGroup = findViewById(R.id.container);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(resId);
        imageView.setAdjustViewBounds(true);
        viewGroup.addView(imageView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Same app-bar setup as the resource overload, but the drawable becomes the container's
     * background instead of a child view.
     */
    public void setContentBackground(Drawable drawable) {
        StatusBarUtils.translucentStatusBar(this);
        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        appBarLayout.setBackgroundResource(R.color.transparent);
        appBarLayout.setStateListAnimator(null);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) appBarLayout.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight(this);
        ViewGroup viewGroup = findViewById(R.id.container);
        viewGroup.setBackground(drawable);
    }

    /**
     * The two-argument setProgress, which animates, exists only from API 24, so the branch falls
     * back to the plain setter otherwise.
     */
    public void setHeadProgressBar(int progress) {
        if (Utils.hasN()) {
            mHorizontalProgressBar.setProgress(progress, true);
        } else {
            mHorizontalProgressBar.setProgress(progress);
        }
    }

    /**
     * Shows the bar and fades it in with R.anim.alpha_in; hideHeadProgressBar does the reverse
     * with alpha_out.
     */
    public void showHeadProgressBar() {
        mHorizontalProgressBar.setVisibility(View.VISIBLE);
        mHorizontalProgressBar.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.alpha_in));
    }

    public void hideHeadProgressBar() {
        mHorizontalProgressBar.setVisibility(View.GONE);
        mHorizontalProgressBar.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.alpha_out));
    }

    /**
     * Same fade pattern, applied to the circular indicator.
     */
    public void showHeadLoading() {
        mCircleProgressBar.setVisibility(View.VISIBLE);
        mCircleProgressBar.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.alpha_in));
    }

    public void hideHeadLoading() {
        mCircleProgressBar.setVisibility(View.GONE);
        mCircleProgressBar.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.alpha_out));
    }

    /**
     * Inflates with a null root, so the layout root's own layout params are dropped and
     * setContentView(View) applies the placeholder's params instead.
     */
    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        // Reuses the current content view's params and parent, removes it, and appends the new
        // view to that parent; mContentView then points at the new view, so a later call replaces
        // it again.
        ViewGroup.LayoutParams layoutParams = mContentView.getLayoutParams();
        ViewGroup viewGroup = (ViewGroup) mContentView.getParent();
        ViewUtils.removeSelf(mContentView);
        viewGroup.addView(view, layoutParams);
        mContentView = view;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Same swap, but the caller's params are copied into MarginLayoutParams.
        ViewGroup viewGroup = (ViewGroup) mContentView.getParent();
        ViewUtils.removeSelf(mContentView);
        viewGroup.addView(view, new ViewGroup.MarginLayoutParams(params));
        mContentView = view;
    }
}
