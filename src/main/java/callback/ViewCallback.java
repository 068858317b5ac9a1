/*
 * Subclasses implement two callbacks: one takes an Item, the other a message string.
 */
package callback;

import model.Item;

public abstract class ViewCallback {
    public abstract void onItem(Item item);
    public abstract void onMessage(String str);
}
