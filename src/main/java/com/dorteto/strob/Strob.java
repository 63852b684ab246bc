/*
 * Uses the camera flash as a steady torch, held inside a SurfaceView so the camera is freed when
 * the surface goes away. The constructor records once whether the device reports a flash; without
 * one, turnOnFlash does nothing. turnOnFlash opens the camera on first use and reuses it after
 * that. turnOffFlash switches the mode off and stops the preview but keeps the camera open, and
 * only surfaceDestroyed releases it. isFlashOn records whether a torch was requested, so
 * turnOffFlash skips a camera that is already off.
 */
package com.dorteto.strob;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class Strob extends SurfaceView implements SurfaceHolder.Callback{
    private static final String TAG = "Strob";
    private Camera mCamera;
    private boolean hasFlash = false;
    private boolean isFlashOn  = false;
    public Strob(Context context, AttributeSet attrs){
        super(context,attrs);
        getHolder().addCallback(this);
        if(context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)){
            hasFlash  = true;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Releasing here lets other apps use the camera. Nulling mCamera makes the next turnOnFlash
     * open it again.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if(hasFlash){
            isFlashOn = false;
            if(mCamera != null){
                mCamera.release();
                mCamera = null;
            }
        }
    }
    public void turnOnFlash(){
        try {
                if (hasFlash) {
                    isFlashOn = true;
                    if (mCamera == null){
                        mCamera = Camera.open();

                    }
                    // The parameters are read, changed and written back as a whole object.
                    Camera.Parameters parameters = mCamera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    mCamera.setParameters(parameters);
                    mCamera.startPreview();
                }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    public void turnOffFlash(){
        // A null camera means the torch was never turned on or the camera was already released, so
        // there is nothing to switch off.
        if(mCamera == null){
            return;
        }
            try {
                if (isFlashOn) {
                    isFlashOn = false;
                    Camera.Parameters parameters = mCamera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    mCamera.setParameters(parameters);
                    mCamera.stopPreview();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
    }



}
