// Stands in for com.airbnb.lottie.model.content.ShapeData (Lottie).
package model;

public class ShapeData extends com.airbnb.lottie.model.content.ShapeData {
}
