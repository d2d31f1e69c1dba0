/*
 * A ViewPager with a single page that holds a grid of emoji characters. setEmojis builds that page
 * with its grid adapter and tap handler, then installs a pager adapter that shows it; each call
 * replaces the page. onMeasure fixes the height when the layout does not.
 */
package com.landanix.xiangtong.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landanix.xiangtong.databinding.EaseExpressionGridviewBinding;
import com.landanix.xiangtong.databinding.EaseRowBigExpressionBinding;

import java.util.List;

/**
 * One page of emoji characters in a grid; a tap hands the character to the listener.
 */
public class EaseEmojiconPagerView extends ViewPager {

    public interface Listener {
        void onEmoji(String emoji);
    }

    public EaseEmojiconPagerView(Context context) {
        this(context, null);
    }

    public EaseEmojiconPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmojis(final List<String> emojis, final Listener listener) {
        final EaseExpressionGridviewBinding page = EaseExpressionGridviewBinding.inflate(LayoutInflater.from(getContext()));
        // Seven per row, so the menu's 14 emojis fill two full rows.
        page.gridview.setNumColumns(7);
        page.gridview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emojis.size();
            }

            @Override
            public Object getItem(int position) {
                return emojis.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                EaseRowBigExpressionBinding cell = convertView == null
                        ? EaseRowBigExpressionBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                        : EaseRowBigExpressionBinding.bind(convertView);
                // The cell layout's image view is hidden, and each cell shows its character as
                // text.
                cell.ivExpression.setVisibility(GONE);
                cell.tvName.setText(emojis.get(position));
                return cell.getRoot();
            }
        });
        // The listener is called without a null check, so callers must pass one.
        page.gridview.setOnItemClickListener((parent, view, position, id) -> listener.onEmoji(emojis.get(position)));
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // There is one page only; the same page view is added on instantiate and removed
                // on destroy.
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so the match is by
                // identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ViewPager cannot wrap its pages, so a height not fixed by the layout gets 180dp.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // A density of 2.0 gives 360 px and 2.75 gives 495; the cast drops any fraction.
            int height = (int) (180 * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
