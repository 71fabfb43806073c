package com.android.box.ui.game.group.notice;

import com.android.box.databinding.BasePageRecyclerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** Group notice: nothing starts it and it sets nothing up; it opens on its empty page list. */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticeActivityTest {

    @Test
    public void opensOnItsEmptyPageList() {
        GroupNoticeActivity notice = Robolectric.buildActivity(GroupNoticeActivity.class).setup().get();
        BasePageRecyclerBinding binding = notice.getBinding();
        assertSame(binding.getRoot(), ((android.view.ViewGroup) notice.findViewById(android.R.id.content)).getChildAt(0));
        assertNull(binding.recycler.getAdapter());
    }
}
