/*
 * A vertical grid layout manager whose one constructor argument, the Context, is passed at call
 * time through Factory.create.
 */
package com.welleno.novels.di.assistedFactory;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.squareup.inject.assisted.Assisted;
import com.squareup.inject.assisted.AssistedInject;

/**
 * The grid of a novel's pages, created for an activity through the injected Factory.
 */
public class GridlayoutAI extends GridLayoutManager {
  /**
   * Positions 0 to 2 fill row one, and position 3 starts row two.
   */
  public static final int SPAN_COUNT = 3;

  @AssistedInject
  public GridlayoutAI(@Assisted Context context) {
    super(context, SPAN_COUNT);
  }

  @AssistedInject.Factory
  public interface Factory {
    GridlayoutAI create(Context context);
  }
}
