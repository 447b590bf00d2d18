/*
 * Declares a Result subtype that adds no fields or methods.
 */
package com.elviren.stcproject.entities;

public class SerciceRecommendEntities  extends Result{
}
