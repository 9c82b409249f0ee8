/** Stand-in for the maker's camera-kit library altimeter steps. */
package com.valtaza.camera.kit.height;

public enum AltimeterStep {
    GROUND, BOTTOM, TOP
}
