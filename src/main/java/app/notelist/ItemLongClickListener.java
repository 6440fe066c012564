/*
 * Acts as a long-press handler in two forms, chosen by the constructor. Type 0 wraps a
 * CategoryItem and passes the press to that item's listener along with its note. Type 1 wraps a
 * SettingActivity and triggers no action. onLongClick reports the press as consumed only for type
 * 0.
 */
package app.notelist;

import android.view.View;

import consent.ConsentFlowState;

import com.lorlavik.note.setting.SettingActivity;

public final class ItemLongClickListener implements View.OnLongClickListener {

	public final int type;
	public final Object target;

	@Override
	public final boolean onLongClick(View view) {
		switch (this.type) {
			default:
				SettingActivity activity = ((SettingActivity) target);
				activity.getClass();
				int INITIAL_VALUE = SettingActivity.INITIAL_VALUE;
				break;
			case 0:
				CategoryItem ci = ((CategoryItem) target);
				if (ci.listener != null)
					ci.listener.onNoteLongClick(ci.note);
		}
		return type == 0;
	}

	public ItemLongClickListener(CategoryItem categoryItem, int position) {
		this.type = 0;
		this.target = categoryItem;
	}

	public ItemLongClickListener(SettingActivity applicationContext, ConsentFlowState applicationManager) {
		this.type = 1;
		this.target = applicationContext;
	}
}
