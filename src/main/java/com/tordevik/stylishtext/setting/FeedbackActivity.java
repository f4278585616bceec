/*
 * Shows a feedback form. onCreate inflates the layout and looks up each required child view in
 * turn. If one is missing, it throws a NullPointerException that names the first missing view.
 * When all are found, it stores them in a ConstraintBinder and sets the toolbar as the action bar
 * with an up arrow. It then focuses the message field and wires the send text to a click handler.
 * The result launcher is registered at construction, ahead of onCreate, as the Activity Result API
 * requires registration before the activity starts.
 */
package com.tordevik.stylishtext.setting;

import insets.InsetsListener;

import kotlin.jvm.internal.Intrinsics;

import support.ResultCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import app.overlay.ClickDispatcher;

import com.google.android.material.appbar.MaterialToolbar;

import edge.EdgeToEdgeHelper;

import holders.ConstraintBinder;

public final class FeedbackActivity extends AppCompatActivity {

    public FeedbackActivity() {
        // Results from any activity launched through this launcher are delivered to the
        // ResultCallback built here.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(3, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enable(this);
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and no attach; its layout params come from
        // setContentView later.
        View inflate = getLayoutInflater().inflate(2131492896, null, false);
        // i always holds the id being checked. For example, if the edit text and both text views
        // are found but the toolbar is not, i is left at the toolbar's id, and the exception names
        // that view.
        int i = 2131296499;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131296499);
        if (appCompatEditText != null) {
            i = 2131296878;
            // This view is only checked for presence and is not kept in the binder.
            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296878)) != null) {
                i = 2131296879;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296879);
                if (appCompatTextView != null) {
                    i = 2131296898;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131296898);
                    if (materialToolbar != null) {
                        i = 2131296955;
                        View findChildViewById = ViewBindings.findChildViewById(inflate, 2131296955);
                        if (findChildViewById != null) {
                            this.binding = new ConstraintBinder((ConstraintLayout) inflate, appCompatEditText, appCompatTextView, materialToolbar, findChildViewById, 23);
                            setContentView((ConstraintLayout) inflate);
                            ConstraintBinder constraintBinder = this.binding;
                            // binding was assigned just above, so this check and the ones after
                            // find it set; each else branch throws only if it were still null.
                            if (constraintBinder != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) constraintBinder.root;
                                // Insets must be handled here because edge-to-edge drawing was
                                // enabled before super.onCreate.
                                ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, new InsetsListener(8));
                                ConstraintBinder constraintBinder2 = this.binding;
                                if (constraintBinder2 != null) {
                                    setSupportActionBar((MaterialToolbar) constraintBinder2.toolbar);
                                    ActionBar supportActionBar = getSupportActionBar();
                                    // getSupportActionBar may return null, so the up arrow is
                                    // shown only when an action bar exists.
                                    if (supportActionBar != null) {
                                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                                    }
                                    ConstraintBinder constraintBinder3 = this.binding;
                                    if (constraintBinder3 != null) {
                                        ((AppCompatEditText) constraintBinder3.messageInput).setFocusable(true);
                                        ConstraintBinder constraintBinder4 = this.binding;
                                        if (constraintBinder4 != null) {
                                            ((AppCompatEditText) constraintBinder4.messageInput).requestFocus();
                                            // The send handler is attached last, after the message
                                            // field has focus.
                                            ConstraintBinder constraintBinder5 = this.binding;
                                            if (constraintBinder5 != null) {
                                                ((AppCompatTextView) constraintBinder5.sendText).setOnClickListener(new ClickDispatcher(3, this));
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the stored id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // For this item id the activity requests garbage collection and closes. Any other item is
        // ignored, yet every item is reported as handled by returning true.
        if (item.getItemId() == 16908332) {
            System.gc();
            Runtime.getRuntime().gc();
            finish();
        }
        return true;
    }

    public static final int defaultValue = 0;
    /**
     * Set in onCreate; it stays null before then.
     */
    public ConstraintBinder binding;
    public final ActivityResultLauncher<Intent> resultLauncher;
}
