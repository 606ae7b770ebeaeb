/*
 * Drives a training screen for a Bluetooth device: button clicks become hex command strings
 * written through BleManager, and notifications on the same characteristic update mode, state,
 * battery, three strength channels and the remaining time as LiveData. A one-second coroutine
 * counts the time down locally, and a three-second coroutine sends command 6 and watches the
 * connection. The seconds trained, measured from an anchor plus confirmed time changes, and the
 * peak strength of each channel become a Training record. That record is uploaded when the device
 * stops, shuts down or disconnects, or when the ViewModel is cleared. setBleDevice must run before
 * any write, because bleDevice is lateinit and reading it earlier throws.
 */
package com.brivavel.bodytime.ui.mode

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.brivavel.bodytime.R
import com.brivavel.bodytime.data.Coach
import com.brivavel.bodytime.data.Product
import com.brivavel.bodytime.data.Training
import com.brivavel.bodytime.domain.AddCourseIdUseCase
import com.brivavel.bodytime.domain.FetchCoursesUseCase
import com.brivavel.bodytime.domain.LoadCourseIdListUseCase
import com.brivavel.bodytime.domain.UploadTrainingRecordUseCase
import com.brivavel.bodytime.result.Event
import com.brivavel.bodytime.result.Result
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The course-id use case is a plain constructor parameter, not a property, so only property
 * initializers such as courseIds can reach it.
 */
class ModeViewModel @Inject constructor(
    private val fetchCoursesUseCase: FetchCoursesUseCase,
    loadCourseIdListUseCase: LoadCourseIdListUseCase,
    private val addCourseIdUseCase: AddCourseIdUseCase,
    private val uploadTrainingRecordUseCase: UploadTrainingRecordUseCase
) : ViewModel(), EventActions {

    companion object {
        /**
         * The notify subscription and every write use this service and this characteristic, so
         * replies come back on the same characteristic the commands go to.
         */
        const val SERVICE_ID = "11223344-5566-7788-99AA-BBCCDDEEFF00"
        const val UUID_WRITE = "00004A5B-0000-1000-8000-00805F9B34FB"
        /**
         * Upper limit for each channel; the add buttons and getAddAllStrength stop raising a
         * channel once it reaches this value.
         */
        const val STRENGTH_MAX = 32
        /**
         * Read from a system property when the class loads, falling back to the built-in address
         * when the property is unset.
         */
        private val DEFAULT_VIDEO_URL = System.getProperty("bodytime.video.url",
            "https://video.example/default/intro.mp4")
        val DEFAULT_VIDEO_IMAGE_URL = System.getProperty("bodytime.video.image.url",
            "https://media.example/production/products/cover.jpeg")
        /**
         * In seconds, so 1200 is twenty minutes; it is both the starting countdown and the anchor
         * that resetTrainingData restores.
         */
        const val DEFAULT_TRAINING_TIME = 1200
    }

    /**
     * 1 matches abdomenMode and 2 matches strengthMode; the notify callback overwrites it with the
     * mode the device reports.
     */
    val currentMode = MutableLiveData(1)
    val battery = MutableLiveData(4)
    var style = 1
    /**
     * canSendData treats 0 as not started and 2 as needing a prompt, and the local countdown runs
     * only at 1.
     */
    val currentState = MutableLiveData(0)
    private val currentTime = MutableLiveData(DEFAULT_TRAINING_TIME)
    /**
     * Recomputed on every change of currentTime, so the text follows both the local countdown and
     * times the device reports.
     */
    val currentTimeText = MediatorLiveData<String>().apply {
        addSource(currentTime) {
            value = getTimeText(currentTime.value ?: 0)
        }
    }

    /**
     * Every three seconds command 6 goes out and the connection is checked; once it is gone the
     * session is uploaded and the loop ends for good.
     */
    init {
        viewModelScope.launch {
            while (true) {
                delay(3000)
                sendDataByte(6, 0)
                if (!BleManager.getInstance().isConnected(bleDevice)) {
                    uploadTrainingRecord()
                    break
                }
            }
        }
    }

    val strength1 = MutableLiveData(0)
    val strength2 = MutableLiveData(0)
    val strength3 = MutableLiveData(0)
    val maxStrength1 = MediatorLiveData<Int>().apply {
        addSource(strength1) {
            // Keeps the highest strength seen since the last reset: 3, 7, 5 leaves 7.
            // resetTrainingData sets it back to 0.
            if (it > value ?: 0) value = it
        }
    }
    val maxStrength2 = MediatorLiveData<Int>().apply {
        addSource(strength2) {
            if (it > value ?: 0) value = it
        }
    }
    val maxStrength3 = MediatorLiveData<Int>().apply {
        addSource(strength3) {
            if (it > value ?: 0) value = it
        }
    }

    private val _lowBatteryEvent = MutableLiveData<Event<Unit>>()
    val lowBatteryEvent: LiveData<Event<Unit>> = _lowBatteryEvent

    private val _shouldStartAction = MutableLiveData<Event<Unit>>()
    val shouldStartAction: LiveData<Event<Unit>> = _shouldStartAction

    private val _promptAction = MutableLiveData<Event<Unit>>()
    val promptAction: LiveData<Event<Unit>> = _promptAction

    private val _playVideoAction = MutableLiveData<Event<Pair<String?, String?>>>()
    val playVideoAction: LiveData<Event<Pair<String?, String?>>> = _playVideoAction

    private val _selectCoachAction = MutableLiveData<Event<Int>>()
    val selectCoachAction: LiveData<Event<Int>> = _selectCoachAction

    private val _selectCourseAction = MutableLiveData<Event<Int>>()
    val selectCourseAction: LiveData<Event<Int>> = _selectCourseAction

    private val _openCourseListAction = MutableLiveData<Event<Unit>>()
    val openCourseListAction: LiveData<Event<Unit>> = _openCourseListAction

    private val _showTimePickerAction = MutableLiveData<Event<Pair<Int, Int>>>()
    val showTimePickerAction: LiveData<Event<Pair<Int, Int>>> = _showTimePickerAction

    private val _dismissTimePickerAction = MutableLiveData<Event<Unit>>()
    val dismissTimePickerAction: LiveData<Event<Unit>> = _dismissTimePickerAction

    private val _setTimeAction = MutableLiveData<Event<Unit>>()
    val setTimeAction: LiveData<Event<Unit>> = _setTimeAction

    private val coachesResult = MutableLiveData<Result<List<Coach>>>()
    /**
     * Only a successful result replaces the list, in reversed order; any other result keeps the
     * previous coaches.
     */
    val coaches = MediatorLiveData<List<Coach>>().apply {
        addSource(coachesResult) {
            if (it is Result.Success) {
                value = it.data.reversed()
            }
        }
    }

    /**
     * A result that is not a success shows as an empty list; execute runs while the property is
     * built, so loading starts with the ViewModel.
     */
    val courseIds = Transformations.map(loadCourseIdListUseCase.observe()) {
        if (it is Result.Success) {
            it.data
        } else {
            listOf()
        }
    }.apply {
        loadCourseIdListUseCase.execute(Unit)
    }

    /**
     * Remaining time when the session or mode began; the trained duration is initialTime +
     * adjustTime - currentTime.
     */
    private var initialTime = DEFAULT_TRAINING_TIME
    /**
     * Sum of time changes the device has confirmed, so adding time does not shrink the duration.
     * Example: anchor 1200, user adds 60 (current 1260, adjustTime 60), after 300 s current is 960
     * and the duration is 1200 + 60 - 960 = 300.
     */
    private var adjustTime = 0
    /**
     * Last change asked of the device, in seconds; it is folded into adjustTime only when the
     * reply to command 12 arrives.
     */
    private var timeDifference = 0
    private lateinit var bleDevice: BleDevice
    /**
     * Id of the last command written, read by the notify callback to tell a reply to a time
     * change.
     */
    private var sendCommandId = 0
    private var hasShownLowBatteryTips = false
    private var currentCourse: Product? = null

    // 自动请求课程
    init {
        // The counter loop runs as long as viewModelScope, and the first coach request starts with
        // the ViewModel.
        launchTimeCounter()
        fetchCoursesUseCase.invoke(Any(), coachesResult)
    }

    fun openCourseList(){
        _openCourseListAction.value = Event(Unit)
    }

    fun onClickFetchCourses() {
        fetchCoursesUseCase.invoke(Any(), coachesResult)
    }

    fun setBleDevice(bleDevice: BleDevice) {
        this.bleDevice = bleDevice
        // Sends notifications to notifyCallback; onCleared stops them for the same device and
        // characteristic.
        BleManager.getInstance().notify(bleDevice, SERVICE_ID, UUID_WRITE, notifyCallback)
    }

    // 显示总时间设置对话框
    fun showTimePicker() {
        _showTimePickerAction.value = Event(getTime(currentTime.value ?: 0))
    }

    // 关闭总时间设置对话框
    fun dismissTimePicker() {
        _dismissTimePickerAction.value = Event(Unit)
    }

    // 设置总时间
    fun setTime() {
        _setTimeAction.value = Event(Unit)
    }

    // 设置总时间
    fun setTime(minutes: String, seconds: String) {
        // Total seconds from the two fields: "05" and "30" give 330, and against a current 1200
        // the difference is -870. Text that is not a number makes toInt throw.
        timeDifference = minutes.toInt() * 60 + seconds.toInt() - (currentTime.value ?: 0)
        currentTime.value = minutes.toInt() * 60 + seconds.toInt()
        sendDataByte(12, currentTime.value!!)
    }

    // 腹肌模式
    fun abdomenMode() {
        if (currentMode.value != 1) {
            // Sent only when the mode differs; the data is the remaining time unchanged.
            sendDataByte(2, currentTime.value ?: 0)
        }
    }

    // 力量模式
    fun strengthMode() {
        if (currentMode.value != 2) {
            // Same command with 256 * 256 added, which sets the byte above the low two: 1200
            // becomes 66736.
            sendDataByte(2, (currentTime.value ?: 0) + 256 * 256)
        }
    }

    // 响应点击事件模式
    fun sendCommand(view: View) {
        // Strength buttons send the new absolute value, not a step: at 5, add_strength1 sends 6
        // with command 3. Their checks keep sent values within 0..STRENGTH_MAX.
        when (view.id) {
            R.id.pause_button -> {
                sendDataByte(10, 0)
            }
            R.id.continue_button -> {
                sendDataByte(11, 0)
            }
            R.id.minus_time -> {
                minusTime()
            }
            R.id.add_time -> {
                addTime()
            }
            R.id.add_all -> {
                // When canSendData refuses, it raises the start or prompt event itself.
                if (canSendData()) {
                    sendDataByte(7, getAddAllStrength())
                }
            }
            R.id.reduce_all -> {
                if (canSendData()) {
                    sendDataByte(7, getMinusTotalStrength())
                }
            }
            R.id.add_strength1 -> {
                if (canSendData() && (strength1.value ?: 0) < STRENGTH_MAX) {
                    sendDataByte(3, strength1.value?.plus(1) ?: 0)
                }
            }
            R.id.reduce_strength1 -> {
                if (canSendData() && (strength1.value ?: 0) > 0) {
                    sendDataByte(3, strength1.value?.minus(1) ?: 0)
                }
            }
            R.id.add_strength2 -> {
                if (canSendData() && (strength2.value ?: 0) < STRENGTH_MAX) {
                    sendDataByte(4, strength2.value?.plus(1) ?: 0)
                }
            }
            R.id.reduce_strength2 -> {
                if (canSendData() && (strength2.value ?: 0) > 0) {
                    sendDataByte(4, strength2.value?.minus(1) ?: 0)
                }
            }
            R.id.add_strength3 -> {
                if (canSendData() && (strength3.value ?: 0) < STRENGTH_MAX) {
                    sendDataByte(5, strength3.value?.plus(1) ?: 0)
                }
            }
            R.id.reduce_strength3 -> {
                if (canSendData() && (strength3.value ?: 0) > 0) {
                    sendDataByte(5, strength3.value?.minus(1) ?: 0)
                }
            }
            R.id.start_button -> {
                sendDataByte(1, 1)
            }
            R.id.stop_button -> {
                sendDataByte(1, 0)
            }
        }
    }

    fun playVideo() {
        _playVideoAction.value = Event(Pair(DEFAULT_VIDEO_IMAGE_URL, DEFAULT_VIDEO_URL))
    }

    /**
     * Each command is a header that depends on the id, a new index from getNewIndex, the command
     * id and, for most ids, the data, whose last toBleData argument is 2, 4 or 6 by command. An
     * unknown id writes an empty string.
     */
    private fun sendDataByte(commandId: Int, data: Int) {
        val commands = when (commandId) {
            // 暂停、继续
            10, 11 -> "3B06" + toBleData(getNewIndex(), 16, 2) + toBleData(commandId, 16, 2)
            // 设置开机、运动、关机状态
            1 -> "3B07" + toBleData(getNewIndex(), 16, 2) + toBleData(commandId, 16, 2) + toBleData(
                data, 16, 2
            )
            // 设置各个肌肉组的强度值
            3, 4, 5 -> "3B07" + toBleData(getNewIndex(), 16, 2) + toBleData(
                commandId, 16, 2
            ) + toBleData(data, 16, 2)
            // 模式选择
            2 -> "3B09" + toBleData(getNewIndex(), 16, 2) + toBleData(
                commandId,
                16,
                2
            ) + toBleData(data, 16, 6)
            // 强度总值设置
            7 -> "3B09" + toBleData(getNewIndex(), 16, 2) + toBleData(
                commandId,
                16,
                2
            ) + toBleData(data, 16, 6)
            // 运动剩余时间（总时间）
            12 -> "3B08" + toBleData(getNewIndex(), 16, 2) + toBleData(
                commandId,
                16,
                2
            ) + toBleData(data, 16, 4)
            // 每 3 秒定时发送
            6 -> "3B07" + toBleData(getNewIndex(), 16, 2) + toBleData(commandId, 16, 2) + toBleData(
                data, 16, 2
            )
            else -> ""
        }
        write(commands)
        // Set after the write, so the next notification is matched against the command just sent.
        sendCommandId = commandId
    }

    /**
     * Upload whatever was trained before the ViewModel goes away, then hear the suit no more.
     */
    override fun onCleared() {
        // Runs before stopNotify, so a session is counted even when the screen closes mid-session.
        uploadTrainingRecord()
        BleManager.getInstance().stopNotify(bleDevice, SERVICE_ID, UUID_WRITE)
        super.onCleared()
    }

    // 接收地面数据
    private val notifyCallback = object : BleNotifyCallback() {
        override fun onNotifySuccess() {}
        override fun onNotifyFailure(exception: BleException?) {}
        override fun onCharacteristicChanged(data: ByteArray?) {
            if (data != null && !data.isInvalidData()) {
                // The pending time difference counts only when the last command was 12 and the
                // reply's index equals index.
                if (sendCommandId == 12 && data.getIndex() == index) {
                    adjustTime += timeDifference
                }
                val state = data.getState()
                // 当运动停止时，上传训练记录
                if (state == 0 && (currentState.value == null || state != currentState.value)) {
                    uploadTrainingRecord()
                }
                battery.value = data.getBattery()
                // 主动推送关机状态
                if (data.isInitiativeMessage() && data.isShutDown()) {
                    uploadTrainingRecord()
                } else {
                    // The low-battery event fires at most once per ViewModel, since the flag is
                    // never set back to false here.
                    if (battery.value == 0 && !hasShownLowBatteryTips) {
                        _lowBatteryEvent.value = Event(Unit)
                        hasShownLowBatteryTips = true
                    }
                    currentState.value = state
                    val mode = data.getMode()
                    // On a mode change the anchor restarts at the current remaining time with no
                    // adjustments, so the next duration counts only time in the new mode.
                    if (currentMode.value == null || mode != currentMode.value) {
                        // 切换模式时重制时间锚点
                        initialTime = currentTime.value!!
                        adjustTime = 0
                    }
                    currentMode.value = mode
                    strength1.value = data.getArmStrength()
                    strength2.value = data.getThighFrontStrength()
                    strength3.value = data.getThighBackStrength()
                    resetTimeIfNeeded(data)
                }
            }
        }
    }

    // 运动倒计时和剩余时间重置
    private fun resetTimeIfNeeded(data: ByteArray) {
        val receivedTime = data.getReceivedTime()
        // The local countdown is kept unless the device reports state 0, its time is not lower, or
        // it lags by 5 s or more. Example: local 1000 keeps 1000 on 997, but takes 994 or 1002.
        if (currentState.value != null &&
            currentState.value == 0 ||
            receivedTime >= currentTime.value!! || currentTime.value!! - receivedTime >= 5
        ) {
            currentTime.value = receivedTime
        }
    }

    // 发送地面数据
    private val writeCallback = object : BleWriteCallback() {
        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {

        }

        override fun onWriteFailure(exception: BleException?) {

        }
    }

    private fun write(data: String) {
        BleManager.getInstance()
            .write(
                bleDevice,
                SERVICE_ID,
                UUID_WRITE,
                getWriteData(data),
                writeCallback
            )
    }

    /**
     * Only state 0 or 2 blocks a send; any other value, null included, lets it through.
     */
    private fun canSendData() = when (currentState.value) {
        0 -> {
            _shouldStartAction.value = Event(Unit)
            false
        }
        2 -> {
            _promptAction.value = Event(Unit)
            false
        }
        else -> true
    }

    // 开始倒计时
    private fun launchTimeCounter() {
        viewModelScope.launch {
            while (true) {
                delay(1000)
                // A tick counts only while state is 1, some channel is above 0 and time remains,
                // so paused or zero-strength time is not counted down.
                if (currentState.value!! == 1 && strength1.value!! +
                    strength2.value!! + strength3.value!! > 0 && currentTime.value!! > 0
                ) {
                    currentTime.value = currentTime.value!! - 1
                }
            }
        }
    }

    // 增加时间
    private fun addTime() {
        // Adds 60 s capped at 3600: at 3570 the step is 30 and the result is 3600. Outside 4..3599
        // nothing happens.
        if (currentTime.value!! in 4..3599) {
            timeDifference = if (currentTime.value!! + 60 > 3600) {
                3600 - currentTime.value!!
            } else 60
            currentTime.value = currentTime.value!! + timeDifference
            sendDataByte(12, currentTime.value!!)
        }
    }

    // 减少时间
    private fun minusTime() {
        // Removes 60 s only above 60: 90 becomes 30, while 60 stays 60.
        if (currentTime.value!! > 60) {
            timeDifference = -60
            currentTime.value = currentTime.value!! + timeDifference
            sendDataByte(12, currentTime.value!!)
        }
    }

    /**
     * Packs the three next values into one Int, one byte each with channel 1 highest: 5, 32, 0
     * give 6 * 65536 + 32 * 256 + 1 = 401409. A channel at STRENGTH_MAX stays as it is.
     */
    private fun getAddAllStrength(): Int {
        var totalStrength = 0
        totalStrength += if (strength1.value ?: 0 < STRENGTH_MAX) (strength1.value ?: 0) + 1 else strength1.value ?: 0
        totalStrength *= 256
        totalStrength += if (strength2.value ?: 0 < STRENGTH_MAX) (strength2.value ?: 0) + 1 else strength2.value ?: 0
        totalStrength *= 256
        totalStrength += if (strength3.value ?: 0 < STRENGTH_MAX) (strength3.value ?: 0) + 1 else strength3.value ?: 0
        return totalStrength
    }

    /**
     * Same packing with each channel lowered by one and stopping at 0: 5, 32, 0 give 4 * 65536 +
     * 31 * 256 + 0 = 270080.
     */
    private fun getMinusTotalStrength(): Int {
        var totalStrength = 0
        totalStrength += if (strength1.value ?: 0 > 0) (strength1.value ?: 0) - 1 else strength1.value ?: 0
        totalStrength *= 256
        totalStrength += if (strength2.value ?: 0 > 0) (strength2.value ?: 0) - 1 else strength2.value ?: 0
        totalStrength *= 256
        totalStrength += if (strength3.value ?: 0 > 0) (strength3.value ?: 0) - 1 else strength3.value ?: 0
        return totalStrength
    }


    private fun uploadTrainingRecord() {
        // A session already uploaded (or never started) has nothing left to upload: a stop, shut
        // down, disconnect or close that follows it must not upload it again.
        if (currentState.value == STATUS_NOT_RUNNING) return
        val duration = initialTime + adjustTime - currentTime.value!!
        // Under 3 seconds nothing is uploaded and nothing is reset, so the anchor and peaks carry
        // on.
        if (duration < 3) return
        // Falls back to a fixed name when no course was chosen through onClickPlay.
        val name = currentCourse?.attributes?.name ?: "操作说明"
        val rShoulderStrength: Int
        val lShoulderStrength: Int
        val abdomenStrength: Int
        var rThighStrength = 0
        var lThighStrength = 0
        var thighStrength = 0
        var calfStrength = 0
        // style decides which body parts the three peaks stand for: 3 gives the thigh fields, 4
        // gives shoulder, thigh and calf, others give shoulders and abdomen. Fields not used stay
        // 0.
        when (style) {
            3 -> {
                rThighStrength = maxStrength1.value ?: 0
                lThighStrength = maxStrength2.value ?: 0
                thighStrength = maxStrength3.value ?: 0
                rShoulderStrength = 0
                lShoulderStrength = 0
                abdomenStrength = 0
            }
            4 -> {
                rShoulderStrength = maxStrength3.value ?: 0
                thighStrength = maxStrength2.value ?: 0
                calfStrength = maxStrength1.value ?: 0
                lShoulderStrength = 0
                abdomenStrength = 0
            }
            else -> {
                rShoulderStrength = maxStrength1.value ?: 0
                lShoulderStrength = maxStrength2.value ?: 0
                abdomenStrength = maxStrength3.value ?: 0
            }
        }
        val training = Training(
            name, 0, currentMode.value!!, duration, style, rShoulderStrength, lShoulderStrength,
            abdomenStrength, rThighStrength, lThighStrength, thighStrength, calfStrength
        )
        uploadTrainingRecordUseCase.invoke(training, MutableLiveData())
        // After an upload, the anchor, the peaks and the state go back to their defaults, so the
        // next session is measured from scratch.
        resetTrainingData()
    }

    /**
     * The remaining time, the chosen course and the low-battery flag keep their values.
     */
    private fun resetTrainingData() {
        initialTime = DEFAULT_TRAINING_TIME
        adjustTime = 0
        // Until the suit reports a running session again.
        currentState.value = STATUS_NOT_RUNNING
        maxStrength1.value = 0
        maxStrength2.value = 0
        maxStrength3.value = 0
    }

    override fun onClickCoach(position: Int) {
        _selectCoachAction.value = Event(position)
    }

    override fun onClickCourse(position: Int, courseId: String) {
        _selectCourseAction.value = Event(position)
        // Besides the selection event, the course id is stored through addCourseIdUseCase.
        addCourseIdUseCase.invoke(courseId)
    }

    override fun onClickPlay(course: Product) {
        // The remembered course names the next uploaded record.
        currentCourse = course
        _playVideoAction.value = Event(Pair(course.attributes.cover_photo_url, course.attributes.cover_video_url))
    }
}
