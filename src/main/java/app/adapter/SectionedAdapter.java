/*
 * Abstract RecyclerView adapter base with type parameters H, T and VH, declaring no members.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedAdapter<H, T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
