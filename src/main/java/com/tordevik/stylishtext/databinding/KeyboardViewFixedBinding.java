package com.tordevik.stylishtext.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.custom_keyboard.StylishFontsKeyboardView;

/**
 * View binding of the keyboard's input view; keyboard_view_fixed (light) and keyboard_view_dark
 * hold the same views. The top bar (styleBar) holds the panel toggle btnLeft and two panels shown
 * one at a time: layoutStyle (the style strip and its title) and layoutData (the tabs all styles,
 * custom, favourites). The keys sit in keyboardContainer.
 */
public final class KeyboardViewFixedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout styleBar;
    public final AppCompatImageView btnLeft;
    public final FrameLayout layoutStyle;
    public final RecyclerView recyclerView;
    public final AppCompatTextView txtTitle;
    public final LinearLayout layoutData;
    public final AppCompatImageView ivAllStyle;
    public final AppCompatImageView ivCustom;
    public final AppCompatImageView ivFavorite;
    public final FrameLayout keyboardContainer;
    public final StylishFontsKeyboardView keyboardView;

    /**
     * Both keyboard layouts share this binding, so each must keep every id below and a
     * ConstraintLayout root; a missing id leaves its field null.
     */
    private KeyboardViewFixedBinding(ConstraintLayout root) {
        this.root = root;
        this.styleBar = root.findViewById(R.id.styleBar);
        this.btnLeft = root.findViewById(R.id.btnLeft);
        this.layoutStyle = root.findViewById(R.id.layoutStyle);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.txtTitle = root.findViewById(R.id.txtTitle);
        this.layoutData = root.findViewById(R.id.layoutData);
        this.ivAllStyle = root.findViewById(R.id.ivAllStyle);
        this.ivCustom = root.findViewById(R.id.ivCustom);
        this.ivFavorite = root.findViewById(R.id.ivFavorite);
        this.keyboardContainer = root.findViewById(R.id.keyboardContainer);
        // The layout must declare StylishFontsKeyboardView for this id; findViewById's generic
        // return type is cast to that class at this assignment.
        this.keyboardView = root.findViewById(R.id.keyboardView);
    }

    /**
     * Binds a view already inflated, so the caller picks the light or dark layout; any other root
     * type throws ClassCastException.
     */
    public static KeyboardViewFixedBinding bind(View view) {
        return new KeyboardViewFixedBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
