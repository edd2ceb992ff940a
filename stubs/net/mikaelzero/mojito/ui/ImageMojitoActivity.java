// Stand-in for the mojito image viewer library (the viewer screen), written for this project:
// pages through the given image urls full screen, starting at the given one; images are loaded
// with Glide.
package net.mikaelzero.mojito.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import net.mikaelzero.mojito.MojitoView;
import net.mikaelzero.mojito.interfaces.OnMojitoListener;

import java.util.ArrayList;

public class ImageMojitoActivity extends AppCompatActivity {
    public static final String EXTRA_URLS = "mojito_urls";
    public static final String EXTRA_POSITION = "mojito_position";
    public static OnMojitoListener onMojitoListener;

    private ViewPager2 pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        final ArrayList<String> images = urls == null ? new ArrayList<>() : urls;
        pager = new ViewPager2(this);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                MojitoView page = new MojitoView(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                MojitoView page = (MojitoView) holder.itemView;
                page.getImageView().setAlpha(1f);
                page.setOnDismissListener(ImageMojitoActivity.this::finish);
                Glide.with(page).load(images.get(position)).into(page.getImageView());
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        setContentView(pager);
        int start = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (start > 0 && start < images.size()) {
            pager.setCurrentItem(start, false);
        }
        if (onMojitoListener != null) {
            onMojitoListener.onShowFinish(true);
        }
    }

    @Override
    protected void onDestroy() {
        if (isFinishing() && onMojitoListener != null) {
            onMojitoListener.onMojitoViewFinish(pager == null ? 0 : pager.getCurrentItem());
        }
        super.onDestroy();
    }
}
