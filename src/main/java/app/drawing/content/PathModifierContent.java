/*
 * Content that takes shape data and returns a modified version of it.
 */
package app.drawing.content;

import model.ShapeData;

public interface PathModifierContent extends DrawingContent {
    ShapeData modify(ShapeData shapeData);
}
