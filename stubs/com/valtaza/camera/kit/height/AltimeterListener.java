/** Stand-in for the maker's camera-kit library altimeter callback: the step to show. */
package com.valtaza.camera.kit.height;

public interface AltimeterListener {
    void showAltimeterStepImage(AltimeterStep step);
}
