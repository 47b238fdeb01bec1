/*
 * Builds emoji pages from a fixed table of code points and hands them to a ViewPager whose pages
 * are grids, with an indicator kept in step on page changes. onCreateView splits the table into
 * pages of PER_PAGE symbols and appends the delete key to each; EmotionPagerAdapter makes one
 * GridView per page, and EmotionGridAdapter draws each cell as a TextView. Every grid uses the
 * click listener from GlobalOnItemClickManagerUtils, so the input it fills is whichever one the
 * chat screen gave that helper beforehand.
 */
package com.evrotra.message.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.evrotra.R;
import com.evrotra.utils.GlobalOnItemClickManagerUtils;
import com.evrotra.utils.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板 under the chat input (single chat, group chat and customer service). Pages of emoji
 * grids, each ending with a delete key; a tap goes to GlobalOnItemClickManagerUtils, which writes
 * into the input the chat screen attached. Emotions are plain Unicode emoji, so the bubbles show
 * them as text.
 */
public class ChatEmotionFragment extends Fragment {
    ViewPager fragmentChatVp;
    IndicatorView fragmentChatGroup;

    /**
     * 7 columns by 3 rows gives 21 cells a page; one cell is kept for the delete key, which leaves
     * 20 emoji.
     */
    private static final int COLUMNS = 7;
    private static final int ROWS = 3;
    /** Emoji on a page; the last cell of every page is the delete key. */
    private static final int PER_PAGE = COLUMNS * ROWS - 1;

    /**
     * Each entry is a Unicode code point. The 60 entries at 20 a page make exactly three full
     * pages, and adding or removing entries changes the page count and the indicator with it.
     */
    private static final int[] EMOJI = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60C, 0x1F60D, 0x1F60E, 0x1F60F, 0x1F610, 0x1F612, 0x1F613, 0x1F614, 0x1F616, 0x1F618,
            0x1F61A, 0x1F61C, 0x1F61D, 0x1F61E, 0x1F620, 0x1F621, 0x1F622, 0x1F623, 0x1F624, 0x1F625,
            0x1F628, 0x1F629, 0x1F62A, 0x1F62B, 0x1F62D, 0x1F630, 0x1F631, 0x1F632, 0x1F633, 0x1F635,
            0x1F637, 0x1F642, 0x1F643, 0x1F644, 0x1F914, 0x1F923, 0x1F970, 0x1F917, 0x1F44D, 0x1F44E,
            0x1F44F, 0x1F64F, 0x1F4AA, 0x1F91D, 0x270C, 0x1F44C, 0x2764, 0x1F494, 0x1F339, 0x1F381,
    };

    /**
     * The last selected page, read as the start point of the indicator animation; it begins at 0,
     * the first page the ViewPager shows.
     */
    private int currentPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_emotion, container, false);
        ButterKnife.bind(this, view);
        List<List<String>> pages = new ArrayList<>();
        List<String> page = new ArrayList<>();
        for (int codePoint : EMOJI) {
            // Character.toChars gives two chars for points above 0xFFFF and one below, so each
            // cell holds one whole symbol either way.
            page.add(new String(Character.toChars(codePoint)));
            // When a page reaches 20 emoji, the delete key brings it to 21, which fills the grid,
            // and a fresh list is started.
            if (page.size() == PER_PAGE) {
                page.add(GlobalOnItemClickManagerUtils.DELETE);
                pages.add(page);
                page = new ArrayList<>();
            }
        }
        // Only a partial last page gets here; with 60 entries the list is empty and no short page
        // is added, and an empty table would give no pages at all.
        if (!page.isEmpty()) {
            page.add(GlobalOnItemClickManagerUtils.DELETE);
            pages.add(page);
        }
        fragmentChatVp.setAdapter(new EmotionPagerAdapter(pages));
        // The indicator is sized from the page count, so this call must come after the pages are
        // built.
        fragmentChatGroup.initIndicator(pages.size());
        fragmentChatVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The old page must be read before currentPage is overwritten; with these two
                // lines swapped, the animation would run from the new page to itself.
                fragmentChatGroup.playByStartPointToNext(currentPage, position);
                currentPage = position;
            }
        });
        return view;
    }

    private class EmotionPagerAdapter extends PagerAdapter {
        private final List<List<String>> pages;

        EmotionPagerAdapter(List<List<String>> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the GridView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new GridView is built each time the pager asks and nothing is cached, so a
            // destroyed page is rebuilt when the user returns to it.
            GridView gridView = new GridView(container.getContext());
            gridView.setNumColumns(COLUMNS);
            gridView.setGravity(Gravity.CENTER);
            gridView.setAdapter(new EmotionGridAdapter(pages.get(position)));
            gridView.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(container.getContext()).getOnItemClickListener());
            container.addView(gridView);
            return gridView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages the pager drops must be detached here, or they would stay attached to the
            // container.
            container.removeView((View) object);
        }
    }

    /**
     * getItem returns the text that GlobalOnItemClickManagerUtils inserts (or its DELETE key); the
     * delete key is drawn as ⌫.
     */
    private static class EmotionGridAdapter extends BaseAdapter {
        private final List<String> items;

        EmotionGridAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view keeps its old text and style, so every property below is set again
            // on each call, not only when the view is created.
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            String item = items.get(position);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(24);
            // Converts 6 dp to pixels: at density 2.0 this gives 12 px, and Math.round turns
            // density 1.5 into exactly 9.
            int padding = Math.round(6 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(0, padding, 0, padding);
            textView.setText(GlobalOnItemClickManagerUtils.DELETE.equals(item) ? "\u232B" : item);
            return textView;
        }
    }
}
