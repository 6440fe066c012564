/*
 * Supplies the adapter for the small note widget's list. Each request gets a fresh CategoryItem
 * tagged 1, which starts with an empty item list and the application context.
 */
package com.lorlavik.note.widget.smallwidget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import app.widget.CategoryItem;

import java.util.ArrayList;

public class SmallListRemoteViewService extends RemoteViewsService {

    @Override
    public final RemoteViewsFactory onGetViewFactory(final Intent intent) {

        Context context = getApplicationContext();

        final CategoryItem itemFactory = new CategoryItem(1);
        itemFactory.items = new ArrayList<>();
        itemFactory.context = context;
        return itemFactory;
    }
}
