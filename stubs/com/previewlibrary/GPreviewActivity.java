// Stand-in for ZoomPreviewPicture's GPreviewActivity (com.previewlibrary), not served by Maven
// Central: pages through the intent's "imagePaths" from "position", loading each url with Glide,
// with dots or "n/total" under them ("type"). Tapping a video's page tells
// BasePhotoFragment.listener its video url; tapping a picture closes the preview.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;

public class GPreviewActivity extends Activity {
    private ArrayList<IThumbViewInfo> items;
    private TextView indicator;
    private GPreviewBuilder.IndicatorType type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = getIntent().getParcelableArrayListExtra("imagePaths");
        if (items == null) items = new ArrayList<>();
        Object extra = getIntent().getSerializableExtra("type");
        type = extra instanceof GPreviewBuilder.IndicatorType ? (GPreviewBuilder.IndicatorType) extra : GPreviewBuilder.IndicatorType.Dot;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new Pages());
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        position = Math.max(0, Math.min(position, items.size() - 1));
        pager.setCurrentItem(position, false);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        if (items.size() < 2) {
            indicator.setText("");
        } else if (type == GPreviewBuilder.IndicatorType.Number) {
            indicator.setText((position + 1) + "/" + items.size());
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < items.size(); i++) dots.append(i == position ? '●' : '○');
            indicator.setText(dots);
        }
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final IThumbViewInfo item = items.get(position);
            PhotoView view = new PhotoView(container.getContext());
            Glide.with(view).load(item.getUrl()).into(view);
            view.setOnClickListener(v -> {
                String video = item.getVideoUrl();
                if (video != null && BasePhotoFragment.listener != null) {
                    BasePhotoFragment.listener.onPlayerVideo(video);
                } else {
                    finish();
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
