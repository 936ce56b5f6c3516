/*
 * Immutable pair of two floats with data-class equality and copy support.
 */
package com.obrodex.android.settings.entity

data class CustomPair(val _0: Float, val _1: Float)
