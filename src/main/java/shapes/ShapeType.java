/*
 * ColorAdapter draws CIRCLE as an oval and any other value as a rectangle.
 */
package shapes;

/** Shape of a colour swatch in the theme picker. */
public enum ShapeType {
    SQAURE,
    CIRCLE
}
