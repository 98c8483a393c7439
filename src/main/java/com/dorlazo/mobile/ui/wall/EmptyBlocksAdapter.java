/*
 * Shows a single placeholder row for a category that has no blocks. The row holds a badge glyph
 * chosen from the category's bckey and a sentence naming the category in lower case. The adapter
 * keeps one Category for its whole life and reports exactly one item, so bind never looks at the
 * position.
 */
package com.dorlazo.mobile.ui.wall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.common.Category;
import com.dorlazo.mobile.data.api.composites.CategoryUtil;
import com.dorlazo.mobile.ui.BaseViewHolder;
import com.dorlazo.mobile.ui.component.BadgeTextView;

public class EmptyBlocksAdapter extends RecyclerView.Adapter<EmptyBlocksAdapter.EmptyBlocksViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private Category category;

    public EmptyBlocksAdapter(Context context, Category category) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.category = category;
    }

    @Override
    public EmptyBlocksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.row_empty_block,parent,false);
            return new EmptyBlocksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmptyBlocksViewHolder emptyBlocksViewHolder, int position) {
        emptyBlocksViewHolder.bind();
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, whatever the category holds, because the row is the
        // empty-state message itself.
        return 1;
    }

    class EmptyBlocksViewHolder extends BaseViewHolder {

        @BindView(R.id.category_placeholder)
        TextView mPlaceholder;

        @BindView(R.id.category_badge)
        BadgeTextView mBadge;

        public EmptyBlocksViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind() {
            mBadge.setText(CategoryUtil.getIconForBckey(category.getBckey()).unicode);
            String categoryName = category.getName();
            if (categoryName != null) {
                // For a category named "Photos" this yields "This photos is empty". When the name
                // is null, the placeholder keeps whatever text the layout or an earlier bind left
                // in it.
                mPlaceholder.setText(String.format("This %s is empty",categoryName.toLowerCase()));
            }
        }
    }
}
