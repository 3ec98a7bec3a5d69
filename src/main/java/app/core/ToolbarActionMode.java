/*
 * Action mode shown in a ToolbarOwner's ActionBarContextView. It forwards title, subtitle and
 * custom view calls to that view and routes menu events to an ActionModeCallback. The owner tracks
 * the active mode, and finish and invalidate only act when this instance is that mode. The
 * constructor sets this as the menu model's callback, so onMenuPrepared and onActionItemClicked
 * are reached from the menu, and clicks go on to the callback's wrapped ActionCallback.
 */
package app.core;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionMode2 implements ActionModeHost {
    public final Context context;
    public final MenuModel menu;
    /**
     * finish sets this to null. onMenuPrepared and onActionItemClicked check for null, so they do
     * nothing once the mode is finished.
     */
    public ActionModeCallback callback;
    /**
     * Held weakly, so this mode does not keep the custom view reachable. getCustomView returns
     * null once the view is collected.
     */
    public WeakReference customViewRef;
    public final ToolbarOwner owner;

    public ToolbarActionMode(ToolbarOwner toolbarOwner, Context context, ActionModeCallback callback) {
        this.owner = toolbarOwner;
        this.context = context;
        this.callback = callback;
        MenuModel menuModel = new MenuModel(context);
        menuModel.defaultShowAsAction = 1;
        this.menu = menuModel;
        // Registers this mode so the menu model reports preparation and item clicks here.
        menuModel.callback = this;
    }

    @Override
    public final void finish() {
        ToolbarOwner toolbarOwner = this.owner;
        // A mode that is no longer the owner's active one returns here, so it cannot tear down a
        // newer mode.
        if (toolbarOwner.actionMode != this) {
            return;
        }
        // When the owner defers destruction, it stores this mode and its callback instead of
        // calling onDestroyActionMode now. The callback must be read before it is nulled below.
        if (toolbarOwner.deferDestroy) {
            toolbarOwner.deferredMode = this;
            toolbarOwner.deferredCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        this.callback = null;
        toolbarOwner.animateToMode(false);
        ActionBarContextView actionBarContextView = toolbarOwner.contextView;
        // killMode is called directly only when the context view's mClose is null.
        if (actionBarContextView.mClose == null) {
            actionBarContextView.killMode();
        }
        // Restores the owner's hide-on-content-scroll setting on the overlay layout.
        toolbarOwner.overlayLayout.setHideOnContentScrollEnabled(toolbarOwner.hideOnContentScroll);
        // Cleared last, so later finish or invalidate calls on this mode return early.
        toolbarOwner.actionMode = null;
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuModel getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ActionMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.owner.actionMode != this) {
            return;
        }
        MenuModel menuModel = this.menu;
        // Updates stay suspended while the callback prepares the menu. The finally block resumes
        // them even if onPrepareActionMode throws.
        menuModel.suspendUpdates();
        try {
            this.callback.onPrepareActionMode(this, menuModel);
        } finally {
            menuModel.resumeUpdates();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.mTitleOptional;
    }

    @Override
    public final void onMenuPrepared(MenuModel menuModel) {
        // Only a live mode reacts: it prepares the menu again through invalidate, then opens the
        // overflow if the context view has a presenter.
        if (this.callback != null) {
            invalidate();
            OverflowPresenter presenter = this.owner.contextView.mActionMenuPresenter;
            if (presenter != null) {
                presenter.showOverflowMenu();
            }
        }
    }

    @Override
    public final boolean onActionItemClicked(MenuModel menuModel, MenuItem menuItem) {
        ActionModeCallback actionModeCallback = this.callback;
        if (actionModeCallback != null) {
            // Clicks go to the callback's wrapped object, not the callback itself. The cast fails
            // if wrapped is not an ActionCallback.
            return ((ActionCallback) actionModeCallback.wrapped).onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.owner.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setSubtitleRes(int i) {
        // Resource ids are resolved through the owner's context, not this mode's context.
        setSubtitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.owner.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        // The hint is kept in the inherited field and also sent to the context view.
        // isTitleOptional reads it back from the view.
        this.titleOptionalHint = z;
        this.owner.contextView.setTitleOptional(z);
    }

    @Override
    public final void setTitleRes(int i) {
        setTitle(this.owner.context.getResources().getString(i));
    }
}
