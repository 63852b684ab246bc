package com.dorteto.strob;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * SurfaceView used only for its holder callbacks, which free the camera. Every flash action is
 * skipped when the device reports no camera flash.
 */
public class Strob extends SurfaceView implements SurfaceHolder.Callback{
    private static final String TAG = "Strob";
    private Camera m_Camera;
    private boolean isFlash = false;
    private boolean isFlashOn  = false;
    public Strob(Context context, AttributeSet attrs){
        super(context,attrs);
        getHolder().addCallback(this);
        if(context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)){
            isFlash  = true;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Releasing here lets other apps use the camera. Nulling m_Camera makes the next turnOnFlash
     * open it again.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if(isFlash){
            isFlashOn = false;
            if(m_Camera != null){
                m_Camera.release();
                m_Camera = null;
            }
        }
    }
    /**
     * Opens the camera on first use and keeps it until the surface is destroyed. Failures such as
     * a busy camera are only printed.
     */
    public void turnOnFlash(){
        try {
                if (isFlash) {
                    isFlashOn = true;
                    if (m_Camera == null){
                        m_Camera = Camera.open();

                    }
                    Camera.Parameters parameters = m_Camera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    m_Camera.setParameters(parameters);
                    // The torch setting is applied together with the preview start. turnOffFlash
                    // pairs it with stopPreview.
                    m_Camera.startPreview();
                }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Does nothing before the camera is opened, after release, or while isFlashOn is false.
     */
    public void turnOffFlash(){
        if(m_Camera == null){
            return;
        }
            try {
                if (isFlashOn) {
                    isFlashOn = false;
                    Camera.Parameters parameters = m_Camera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    m_Camera.setParameters(parameters);
                    m_Camera.stopPreview();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
    }



}
