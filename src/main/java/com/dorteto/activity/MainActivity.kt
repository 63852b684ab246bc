/*
 * Shows the saved sound programs as a list of rows, starts or stops each one through PlayService,
 * and renames, adds or deletes programs through dialogs and other activities. onCreate builds the
 * view binding and a Handler with a ResReceiver, and registers the receiver on the shared
 * ProgramsController. Results that reach the receiver are forwarded as messages to the handler,
 * which either runs a flash strobe or updates one row's time text and play icon. onResume rebuilds
 * the rows from the controller's list, or from the database when the controller holds no intents.
 * Row view ids equal program ids, which is how clicks, messages and renames find their program.
 */
package com.dorteto.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.dorteto.PermissionHelper
import com.dorteto.R
import com.dorteto.controller.ProgramsController
import com.dorteto.database.MethodsDataBase
import com.dorteto.databinding.ActivityMainBinding
import com.dorteto.models.Program
import com.dorteto.receiver.ResReceiver
import com.dorteto.resourses.GetRes
import com.dorteto.service.PlayService

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    /**
     * A SupervisorJob keeps one failed strobe coroutine from cancelling the others launched in
     * scope.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Coroutines launched here run on the main thread, so they may touch views and the camera
     * directly between their delays.
     */
    val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * ALERT, ALERT_CAMERA and IDD_SOUND are the ids that showAlertDialog passes to createDialog to
     * pick which dialog to build.
     */
    private val ALERT: Int = 1
    private val ALERT_CAMERA: Int = 2
    private val IDD_SOUND = 0

    /**
     * Set to true before the name dialog opens to create a new program, and to false to rename the
     * program at selectedId.
     */
    private var nameNew = false
    private var name = ""
    /**
     * Id of the row last tapped, long-pressed or played; it doubles as the program id for
     * controller lookups.
     */
    private var selectedId = 0
    /**
     * Slot 0 holds ID_NOT_SELECT and the remaining slots hold the resource keys, so the array is
     * one longer than the resource map.
     */
    private var rawSoundsId: IntArray? = null
    private var mHandler: Handler? = null
    private var mImageView: ImageView? = null

    /**
     * Read by flash() to decide whether the torch goes on or off.
     */
    private var mFlashOn = false

    private lateinit var binding: ActivityMainBinding
    lateinit var resReceiver: ResReceiver
    val controller: ProgramsController = ProgramsController.getInstance()

    override fun onResume() {
        super.onResume()


        // A non-empty intents map marks programs the service is handling, so the in-memory list is
        // kept instead of reloading it from the database.
        val intents = controller.intents
        val list: ArrayList<Program> = if (intents.isEmpty()) {
            val list = MethodsDataBase.getProgramsDB(this)
            // When the database returns null, onResume returns early and the current rows stay as
            // they are.
            if (list != null) {
                controller.programList = list
                list
            } else return
        } else {
            controller.programList

        }
        // Drops pending row updates that were queued for the views about to be removed.
        mHandler?.removeCallbacksAndMessages(null)

        binding.ContainerSound.removeAllViews()

        for (i in list.indices) {
            val pr = list[i]
            val row = pr.getView(this) as LinearLayout
            // Row listeners open the editor or the options dialog; they are removed while a
            // program plays and put back when it stops.
            row.setOnClickListener { v -> onClick(v) }
            row.setOnLongClickListener { v -> onLongClick(v) }

            val playIcon = row.findViewById<ImageView>(R.id.imageViewPlay)
            playIcon.setOnClickListener { v ->

                val clickedRow = v.parent as LinearLayout
                // The row's id is the program id, so the icon's parent row tells which program was
                // tapped.
                selectedId = clickedRow.id
                val program = controller.getProgram(selectedId)
                val id = v.id

                if (id == R.id.imageViewPlay) {

                    mImageView = v as ImageView
                    // Each start or stop resets curRepeat to the full repeat count.
                    program.curRepeat = program.repeat
                    if (!program.isGoingToPlay()) {
                        program.setGoingToPlay(true)
                        mImageView!!.setImageResource(R.drawable.stop)
                        // While the program plays, the row cannot be tapped or long-pressed, so
                        // the program cannot be edited or deleted mid-play.
                        clickedRow.setOnClickListener(null)
                        clickedRow.setOnLongClickListener(null)
                    } else {
                        program.setGoingToPlay(false)
                        clickedRow.setOnClickListener { v ->  onClick(v)}
                        clickedRow.setOnLongClickListener { v ->  onLongClick(v)}
                        if (program.playerSound != null) {
                            // Up to steps × repeat players are stopped and removed from the front
                            // of the list, so steps 4 and repeat 2 allows 8 removals; the size
                            // check stops early once the list is empty.
                            val size = program.steps * program.repeat
                            for (index in 0 until size) {
                                if (program.playerSound.size > 0) {
                                    val player = program.playerSound[0]
                                    player?.stop()
                                    program.playerSound.removeAt(0)
                                }
                            }
                        }
                        // Rewinds the countdown and sound position so that the next start begins
                        // from the first sound.
                        program.timeBeforePlaying = program.allTime
                        program.soundPointer = 0
                        mImageView!!.setImageResource(R.drawable.play)
                    }

                    // The service is started with the program id in both directions;
                    // setGoingToPlay, set just before this, tells it whether to play or stop.
                    val intent = createPlayServiceIntent().putExtra(PROGRAM_ID, selectedId)
                    startForegroundPlayService(intent)
                }
            }

            val nameProgram = row.findViewById<TextView>(R.id.nameProgram)
            val separator = View(this)
            separator.setBackgroundColor(Color.GRAY)
            separator.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            binding.ContainerSound.addView(row)
            // Separators go only between rows, so n rows give 2n − 1 children, with rows at the
            // even indices.
            if (i != list.size - 1) {
                binding.ContainerSound.addView(separator)
            }


            if (!intents.isEmpty()) {
                // A program that has an intent in the controller is shown as playing: stop icon
                // and no edit listeners, matching the state left by the play toggle.
                if (intents[pr.id] != null) {
                    playIcon.setImageResource(R.drawable.stop)
                    row.setOnLongClickListener(null)
                    row.setOnClickListener(null)
                }
            }
        }
    }

    override fun onDestroy() {
        // The controller outlives this activity: it lets go of this activity's receiver, unless a
        // newer activity has put its own there, and the handler drops what is queued for these
        // views.
        if (controller.resReceiver === resReceiver) {
            controller.resReceiver = null
        }
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun startForegroundPlayService(intent: Intent) {
        // The service reads the "isForeground" extra; ContextCompat picks startForegroundService
        // or startService depending on the API level.
        intent.putExtra("isForeground", true)
        ContextCompat.startForegroundService(this, intent)
    }

    private fun stopPlayService() {
        val service = Intent(this, PlayService::class.java)
        stopService(service)
    }

    fun createPlayServiceIntent(): Intent {
        return Intent(this, PlayService::class.java)

    }

    fun turnOnFlash() {
        // turnOnFlash and turnOffFlash only set mFlashOn; flash() applies it.
        mFlashOn = true
        flash()
    }

    fun turnOffFlash() {
        mFlashOn = false
        flash()
    }

    private fun flash() {
        val camera = getSystemService(CAMERA_SERVICE) as CameraManager
        try {
            // Only the first camera id is used. The torch is switched only when that camera
            // reports FLASH_INFO_AVAILABLE as true, and a missing camera or any camera error is
            // caught and printed.
            val cameraId = camera.cameraIdList[0]
            val characteristics = camera.getCameraCharacteristics(cameraId)
            val flashAvailable = characteristics[CameraCharacteristics.FLASH_INFO_AVAILABLE]
            if (flashAvailable == true) {
                camera.setTorchMode(cameraId, mFlashOn)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private var mDontShowCameraPermission = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Below API 24 the flash goes through surfPreview and needs the camera permission, so the
        // request dialog appears there unless the user has chosen not to see it again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (!PermissionHelper.isAccessGranted(this, Manifest.permission.CAMERA)) {
                if (getSharedPreferences(
                        "settings_prefs", Context.MODE_PRIVATE
                    ).getBoolean("DontShowCameraPermission", false).also { mDontShowCameraPermission = it }.not()
                ) {
                    showAlertDialog(ALERT_CAMERA)
                }
            }
        }

        binding.addPr.setOnClickListener { v -> run {
            val id = v.id
            if (id == R.id.addPr) {
                nameNew = true
                showAlertDialog(IDD_SOUND)
            }
        }}

        val filesNamesFromRes = GetRes.getFilesNamesFromRes(this)

        // With three resource entries the array has four slots: ID_NOT_SELECT at 0 and the three
        // keys at 1 to 3.
        rawSoundsId = IntArray(filesNamesFromRes.size + 1)
        rawSoundsId!![0] = ID_NOT_SELECT
        var i = 1
        // Destructuring each entry takes its first component, the key, in the map's iteration
        // order.
        for ((key) in filesNamesFromRes) {
            rawSoundsId!![i] = key
            i++
        }
        // The receiver is kept on the controller, where PlayService finds it. Each activity puts its
        // own there, as the handler that it forwards to updates this activity's views.
        run {
            resReceiver = object : ResReceiver(mHandler, binding.ContainerSound, binding.surfPreview) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
                    // Only result codes 159 and 357 are forwarded; the handler treats 357 as a
                    // strobe request and any other message as a row update.
                    if (resultCode == 159 || resultCode == 357) {
                        val m = Message()
                        m.what = resultCode
                        m.data = resultData
                        mHandler?.sendMessage(m)
                    }
                }
            }
            // The handler is bound to the looper of the thread running onCreate, the main thread,
            // so its messages can update views.
            mHandler = Handler(Looper.myLooper()!!, object : Handler.Callback {
                override fun handleMessage(msg: Message): Boolean {
                    if (msg.what == 357) {

                        // KEY_STROB is the number of on/off cycles. Each flash stays on for 500 ms
                        // and then off for 500 ms before the next one, so a value of 3 takes about
                        // 3 s.
                        val flashes = msg.data.getInt("KEY_STROB")

                        // A value of zero or less starts no coroutine.
                        if (flashes > 0) {
                            scope.launch{

                                var success = false
                                for (i in 0 until flashes) {
                                    Log.v(TAG, "Flash!")
                                    // From API 24 the torch is set through CameraManager with no
                                    // permission check; below that, surfPreview drives the flash
                                    // and only when the camera permission is granted.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        turnOnFlash()
                                    } else if (PermissionHelper.isAccessGranted(this@MainActivity, Manifest.permission.CAMERA)) {
                                        // success records that surfPreview's camera was used at
                                        // least once, so it is released after the loop.
                                        success = true
                                        binding.surfPreview.turnOnFlash()
                                    }

                                    // delay suspends the coroutine without blocking the main
                                    // thread, so the UI keeps responding during the strobe.
                                    delay(500)
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        turnOffFlash()
                                    } else if (PermissionHelper.isAccessGranted(this@MainActivity, Manifest.permission.CAMERA)) {
                                        binding.surfPreview.turnOffFlash()
                                    }
                                    delay(500)
                                }
                                if (success) {
                                    Log.v(TAG, "surfaceDestroyed")
                                    // Releases surfPreview's surface only on the pre-API 24 path,
                                    // after the last off step.
                                    binding.surfPreview.surfaceDestroyed(binding.surfPreview.holder)
                                }
                            }

                        }

                    } else {

                        // "program_id" holds the program id and "time_before" the text to show.
                        // When "finished" is true, the row goes back to the idle play state with
                        // its handlers restored.
                        val id = msg.data.getInt("program_id")
                        val time = msg.data.getString("time_before")
                        val program = controller.getProgram(id)

                        // Walks every child, separators included, and updates the row whose id
                        // matches the program id in the message.
                        val linearLayout = resReceiver.container
                        for (j in 0 until linearLayout.childCount) {
                            val c = linearLayout.getChildAt(j)
                            if (c.id == id) {
                                val row = linearLayout.getChildAt(j) as LinearLayout
                                val tv = row.findViewById<TextView>(R.id.textTime)
                                val im  = row.findViewById<ImageView>(R.id.imageViewPlay)

                                val finished = msg.data.getBoolean("finished")
                                if (finished) {

                                    im.setImageResource(R.drawable.play)
                                    row.setOnClickListener { v -> onClick(v) }
                                    row.setOnLongClickListener { v -> onLongClick(v) }
                                }
                                tv.text = time
                                // A program that is no longer going to play gets the play icon
                                // even when the message does not say it has finished.
                                if (!program.isGoingToPlay()) {
                                    im.setImageResource(R.drawable.play)
                                }
                            }
                        }
                    }
                    return true
                }
            })
            // The receiver is published only after mHandler exists, so results arriving through
            // the controller have somewhere to go.
            controller.resReceiver = resReceiver

        }

        val settings = getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)

        val ownPrefs = getPreferences(MODE_PRIVATE)
        // A flag saved in this activity's own preferences is copied into settings_prefs, so the ad
        // screen is not shown again to users who already saw it.
        val shownBefore = ownPrefs.getBoolean("isShowVideoAdsKey", false)
        if (shownBefore) {
            val editor = settings.edit()
            editor.putBoolean("isShowVideoAdsKey", true)
            editor.apply()
        }

        val isVideoAdsShow = settings.getBoolean("isShowVideoAdsKey", false)

        // The flag is saved before LoadVideoAdsActivity starts, so later launches skip it.
        if (!isVideoAdsShow) {
            val editor = settings.edit()
            editor.putBoolean("isShowVideoAdsKey", true)
            editor.apply()
            val i = Intent(this, LoadVideoAdsActivity::class.java)
            startActivity(i)
        }
    }

    @SuppressLint("NonConstantResourceId")
    fun onClick(v: View) {
        // The tapped row's id is the program id handed to ChangeProgramActivity under KEY_P; this
        // activity then finishes and the companion flag change is set to true.
        selectedId = v.id
        change = true
        val intent = Intent(this, ChangeProgramActivity::class.java)
        intent.putExtra(KEY_P, selectedId)
        startActivity(intent)
        finish()
    }

    private fun share(subject: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // Shares the text through a chooser and then finishes this activity.
        startActivity(Intent.createChooser(intent, "Share"))
        finish()
    }

    private fun showAlertDialog(id: Int) {
        val d = createDialog(id)

        try {
            // Nothing is shown when createDialog returns null or the activity is finishing;
            // BadTokenException and IllegalStateException from show() are caught and ignored.
            if (d != null && !isFinishing) {
                d.show()
            }
        } catch (e: WindowManager.BadTokenException) {
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Builds one of the three dialogs by id and returns null for any other id.
     */
    private fun createDialog(id: Int): AlertDialog? {

        var adb: AlertDialog? = null
        if (id == IDD_SOUND) {

            val v = LayoutInflater.from(this).inflate(R.layout.alertname, null)

            val editName = v.findViewById<EditText>(R.id.editName)
            // A new program starts with an empty name field; a rename starts from the current name
            // of the program at selectedId.
            if (nameNew) {
                editName.setText("")
            } else {
                val program = controller.getProgram(selectedId)
                editName.setText(program.name)
            }

            run {
                val b = AlertDialog.Builder(this)
                b.setCancelable(false)
                b.setMessage(R.string.alert1).setView(v).setPositiveButton("Ok") { dialog, which ->
                    name = editName.text.toString()
                    // An empty name shows a toast and changes nothing.
                    if (name.isNotEmpty()) {

                        if (!nameNew) {
                            val program = controller.getProgram(selectedId)
                            program.name = name
                            // A rename saves the program to the database and updates the visible
                            // row's name text in place, with no reload.
                            MethodsDataBase.updateDB(program, this)
                            // program rows alternate with separator views
                            var i = 0
                            // With three rows the children are row, separator, row, separator,
                            // row, so the loop checks indices 0, 2 and 4.
                            while (i < binding.ContainerSound.childCount) {
                                val v0 = binding.ContainerSound.getChildAt(i)
                                val r = v0 as LinearLayout
                                if (r.id == selectedId) {
                                    val tv = r.findViewById<TextView>(R.id.nameProgram)
                                    tv.text = name

                                }
                                i = i + 2
                            }
                        } else {
                            val program = Program()
                            // new program id from the last six digits of the current time
                            var time = System.currentTimeMillis().toString()
                            // Keeps the last six digits of the current time, so a time ending in
                            // 004521 gives id 4521; the id is always between 0 and 999999.
                            time = time.substring(time.length - 6, time.length)
                            val newId = time.toInt()
                            program.name = name
                            dialog.dismiss()
                            // NewSoundActivity receives the new id under KEY and the name under
                            // KEY_NAME, and this activity finishes.
                            val intent = Intent(this, NewSoundActivity::class.java)
                            intent.putExtra(KEY, newId)
                            intent.putExtra(KEY_NAME, name)
                            startActivity(intent)
                            finish()
                            change = false
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.dialog_enter_program_name), Toast.LENGTH_SHORT).show()
                    }
                }.setNegativeButton(R.string.cancel) { dialog, which -> dialog.dismiss() }
                adb = b.create()
            }
        } else if (id == ALERT) {


            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.alert2)

            builder.setNegativeButton(R.string.cancel) { dialog, id -> }

            // Change reopens the name dialog in rename mode for selectedId.
            builder.setPositiveButton(R.string.change) { dialog, id ->
                nameNew = false
                showAlertDialog(IDD_SOUND)
            }

            builder.setNeutralButton(R.string.delete) { dialog, id ->
                val program = controller.getProgram(selectedId)
                // Deletes from the controller and the database, then starts a fresh MainActivity
                // and finishes this one, so the list is rebuilt without the row.
                controller.delProgram(program)
                MethodsDataBase.deleteItemDB(program, this)
                val intentMain = Intent(this, MainActivity::class.java)
                startActivity(intentMain)
                finish()
            }

            adb = builder.create()


        } else if (id == ALERT_CAMERA) {

            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.alertCamera)

            // Requests the camera permission with PERMISSION_REQUEST_CAMERA as the request code.
            builder.setPositiveButton(R.string.alertCameraPositiveButton) { dialog, id ->

                PermissionHelper.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA),
                    PermissionHelper.PERMISSION_REQUEST_CAMERA
                )

            }

            // Declining saves DontShowCameraPermission so that onCreate stops asking.
            builder.setNegativeButton(R.string.alertCameraNegativeButton) { dialog, id ->

                saveDontShowCameraPermission(true)
            }

            adb = builder.create()
        }

        return adb
    }

    private fun saveDontShowCameraPermission(status: Boolean) {
        val settings = getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putBoolean("DontShowCameraPermission", status)
        editor.apply()
    }

    /**
     * A long press selects the row's program and opens the change or delete dialog; returning true
     * consumes the event.
     */
    fun onLongClick(v: View): Boolean {
        selectedId = v.id
        nameNew = false
        showAlertDialog(ALERT)

        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Item ids match their index in the menu string array, so the array needs at least nine
        // entries; entries 1 and 5 are not added.
        val items = resources.getStringArray(R.array.menu)
        menu.add(0, 0, 0, items[0])
            .setIcon(android.R.drawable.ic_menu_myplaces)
        menu.add(0, 2, 2, items[2])
            .setIcon(android.R.drawable.star_big_off)
        menu.add(0, 3, 3, items[3])
            .setIcon(android.R.drawable.ic_menu_help)
        menu.add(0, 4, 4, items[4])
            .setIcon(android.R.drawable.ic_menu_share)
        menu.add(0, 6, 6, items[6])
        menu.add(0, 7, 7, items[7])
        menu.add(0, 8, 8, items[8])
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId
        when (id) {
            0 -> {
                val i = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
                )
                i.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY
                            or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                )
                startActivity(i)
            }
            // Failures to start the store intent, for example when no app handles the market
            // scheme, are caught and ignored.
            2 -> try {
                val i = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.dorteto")
                )
                i.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY
                            or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                )
                startActivity(i)
            } catch (ignored: Exception) {
            }
            3 -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(EMAIL, ""))
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_email_message))

                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, getString(R.string.text_send_mail)))
            }
            4 -> {
                // The format string "%1$s" returns the link unchanged.
                val url: String = String.format("%1\$s", "https://play.google.com/store/apps/details?id=com.dorteto")
                share(getString(R.string.shareSubject), url)
            }
            6 -> {
                val intentSettings = Intent(this@MainActivity, SettingsActivity::class.java)
                startActivity(intentSettings)
            }
            7 -> {
                val intentBaseTemplates = Intent(this@MainActivity, ListSoundsActivity::class.java)
                startActivity(intentBaseTemplates)
            }
            8 -> {
                // Exit sends the task to the background, stops PlayService and finishes the
                // activity.
                moveTaskToBack(true)
                stopPlayService()
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back sends the task to the background instead of finishing, so the activity and any
        // playback stay alive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        val TAG: String = MainActivity::class.java.simpleName

        const val EMAIL: String = "contact@support.example"

        const val SERVICE_BOOL = "service_bool"
        /**
         * Intent extra key under which the program id is sent to PlayService.
         */
        const val PROGRAM_ID = "service_id"

        const val RES_REC: String = "RES_REC"
        const val ID_KEY: String = "ID"
        /**
         * Stored in slot 0 of rawSoundsId.
         */
        const val ID_NOT_SELECT: Int = 99999999

        const val KEY_P1: String = "KEY_P1"
        const val KEY: String = "KEY"
        const val KEY_NAME: String = "KEY_NAME"

        /**
         * Process-wide flag: onClick sets it to true and creating a new program sets it back to
         * false.
         */
        var change = false
        const val KEY_P = "KEY_P"
    }
}
