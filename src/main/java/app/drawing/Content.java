/*
 * Declares one method that takes two raw, untyped lists.
 */
package app.drawing;

import java.util.List;

/**
 * A drawing content, told of the contents before and after it.
 */
public interface Content {
    void setContents(List list, List list2);
}
