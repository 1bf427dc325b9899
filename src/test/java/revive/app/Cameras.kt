package revive.app

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Size
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

/**
 * The host's cameras, as a device has them: a back ("0") and a front ("1") camera on Robolectric's
 * camera service, with the characteristics CameraX's camera2 stack reads (facing, orientation,
 * hardware level, and output sizes for the preview's and the capture's formats).
 */
fun registerCameras() {
    val cameras = shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java))
    // The HAL formats behind a preview surface (implementation-defined), YUV and JPEG (blob).
    val outputs = listOf(0x22, ImageFormat.YUV_420_888, 0x21).flatMap { format ->
        listOf(Size(1920, 1080), Size(640, 480), Size(320, 240)).map { StreamConfiguration(format, it.width, it.height, false) }
    }
    val durations = outputs.map { StreamConfigurationDuration(it.format, it.width, it.height, 33_333_333L) }
    listOf(CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT).forEachIndexed { id, facing ->
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, facing)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMap(
                outputs.toTypedArray(), durations.toTypedArray(), emptyArray(), null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false,
            ))
        }
        cameras.addCamera(id.toString(), characteristics)
    }
}
