/*
 * Supplies card content to the panel and lets the panel hear about data changes.
 * notifyDataSetChanged goes through the DataSetObservable to every registered observer.
 * Registration is package-private, so only classes in this package, such as the panel, can
 * subscribe.
 */
package com.landanix.xiangtong.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

/**
 * The cards of a CardSlidePanel: one layout for all cards, bound per index.
 */
public abstract class CardAdapter {
  private final DataSetObservable observable = new DataSetObservable();

  public abstract int getLayoutId();

  public abstract int getCount();

  public abstract Object getItem(int index);

  public abstract void bindView(View view, int index);

  public void notifyDataSetChanged() {
    observable.notifyChanged();
  }

  void registerDataSetObserver(DataSetObserver observer) {
    observable.registerObserver(observer);
  }

  void unregisterDataSetObserver(DataSetObserver observer) {
    observable.unregisterObserver(observer);
  }
}
