// Stand-in for the AutoAdapter library's plain renderer (the library is not served here), written from its callers:
// the base of the rows of an AutoAdapter.
package com.bravodex.autoadapter.renderables;

public abstract class Renderer<T extends AutoViewHolder> implements IRenderer<T> {
}
