/*
 * Each call to onGetViewFactory returns a new CategoryItem as the list's RemoteViewsFactory,
 * starting with an empty item list and the application context.
 */
package com.lorlavik.note.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import app.widget.CategoryItem;

import java.util.ArrayList;

public class ListRemoteViewService extends RemoteViewsService {

    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context appContext = getApplicationContext();

        CategoryItem factory = new CategoryItem(0);
        factory.items = new ArrayList<>();
        factory.context = appContext;

        return factory;
    }
}
