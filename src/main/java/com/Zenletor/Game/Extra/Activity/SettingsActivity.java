/*
 * Audio settings screen with five equalizer bands, two more effects that each have a switch and a
 * level bar, a 3D effect switch and a decay time bar. onCreate sets up a fullscreen, portrait,
 * screen-on window and takes the Player from the application context. It queues a
 * SettingsSyncCallback through the connector, looks up every view, and then queues a
 * SettingsRefreshCallback. Listeners are attached only by setupListeners. Pressing back sets
 * result code 1 and queues a PrefsSaveCallback before closing.
 */
package com.Zenletor.Game.Extra.Activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.Zenletor.Game.Extra.PlayerService.Player;
import com.Zenletor.Game.NightSky3DPlayer.R;

public class SettingsActivity extends Activity {
	/**
	 * Each of these shows one band's current value, next to the matching eqNFrequency label and
	 * eqNProgress bar.
	 */
	TextView eq1Value;
	TextView eq2Value;
	TextView eq3Value;
	TextView eq4Value;
	TextView eq5Value;

	CheckBox eqEnable;
	TextView eqPresets;
	TextView eq1Frequency;
	SeekBar eq1Progress;
	TextView eq2Frequency;
	SeekBar eq2Progress;
	TextView eq3Frequency;
	SeekBar eq3Progress;
	TextView eq4Frequency;
	SeekBar eq4Progress;
	TextView eq5Frequency;
	SeekBar eq5Progress;
	
	CheckBox bbEnable;
	TextView bbValue;
	SeekBar bbProgress;
	TextView bbMaxValue;
	
	CheckBox vtEnable;
	TextView vtValue;
	SeekBar vtProgress;
	TextView vtMaxValue;
	
    CheckBox effect3DEnable;
	
	Player player;
	
	/**
	 * Starting values for the settings, kept in package-visible fields. The listener and callback
	 * objects built below each receive this activity.
	 */
	boolean eqEnabled = true;
	int eqPreset = 0;
	
	int eq1Level = 600;
	int eq2Level = 0;
    int eq3Level = 200;
    int eq4Level = 400;
    int eq5Level = 100;
    int bbLevel = 500;
	
	boolean bbEnabled = true;
	int vtLevel = 300;

	boolean vtEnabled = true;
 
    boolean effect3DEnabled = true;
	
	/**
	 * Both start false; markChanged sets changed.
	 */
	boolean touched = false;
	boolean changed = false;
	private final int mode = 1;
	
	SeekBar rvDecayTimeProgress;
	TextView rvDecayTimeValue;
	/**
	 * 5 * 1000, i.e. 5000.
	 */
	int rvDecayTime = 5 * 1000;

	/**
	 * Static helper that flags the given activity as changed and always returns true.
	 */
	static boolean markChanged(SettingsActivity activity) {
		activity.changed = true;
		return true;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.audio_settings);
        
        // Works only when the application object is a Player; otherwise the cast throws
        // ClassCastException.
        player = (Player)getApplicationContext();
	    
        // The sync callback is queued before any view field is assigned, and the refresh callback
        // after all of them. Keep that order when moving code.
        player.connector.withPlayer(new SettingsSyncCallback(this));
        
        eqEnable = (CheckBox) findViewById(R.id.EQEnable);
        eqPresets = (TextView) findViewById(R.id.EQPresets);
        eq1Frequency = (TextView) findViewById(R.id.EQ1Fqz);
        eq1Progress = (SeekBar) findViewById(R.id.EQ1progressBar); 
        eq1Value = (TextView) findViewById(R.id.EQ1CurrentValue);
        eq2Frequency = (TextView) findViewById(R.id.EQ2Fqz);
        eq2Progress = (SeekBar) findViewById(R.id.EQ2progressBar); 
        eq2Value = (TextView) findViewById(R.id.EQ2CurrentValue);
        eq3Frequency = (TextView) findViewById(R.id.EQ3Fqz);
        eq3Progress = (SeekBar) findViewById(R.id.EQ3progressBar); 
        eq3Value = (TextView) findViewById(R.id.EQ3CurrentValue);
        eq4Frequency = (TextView) findViewById(R.id.EQ4Fqz);
        eq4Progress = (SeekBar) findViewById(R.id.EQ4progressBar); 
        eq4Value = (TextView) findViewById(R.id.EQ4CurrentValue);
        eq5Frequency = (TextView) findViewById(R.id.EQ5Fqz);
        eq5Progress = (SeekBar) findViewById(R.id.EQ5progressBar); 
        eq5Value = (TextView) findViewById(R.id.EQ5CurrentValue);
        
        bbEnable = (CheckBox) findViewById(R.id.BBEnable);
        bbValue = (TextView) findViewById(R.id.BBCurrentValue);
        bbProgress = (SeekBar) findViewById(R.id.BBprogressBar);
        bbMaxValue = (TextView) findViewById(R.id.BBMaxValue);
        
        vtEnable = (CheckBox) findViewById(R.id.VTEnable);
        vtValue = (TextView) findViewById(R.id.VTCurrentValue);
        vtProgress = (SeekBar) findViewById(R.id.VTprogressBar);
        vtMaxValue = (TextView) findViewById(R.id.VTMaxValue);
        
        effect3DEnable = (CheckBox) findViewById(R.id.OnOff3DEffect);
        
        rvDecayTimeProgress = (SeekBar) findViewById(R.id.RVDecayTimePb);
        rvDecayTimeValue = (TextView) findViewById(R.id.RVDecayTimeValue);
        
        player.connector.withPlayer(new SettingsRefreshCallback(this));
    }
    
	/**
	 * Not called from onCreate. Calling it before the views are found would throw
	 * NullPointerException, and calling it again just replaces each listener.
	 */
	public final void setupListeners() {
        eqEnable.setOnCheckedChangeListener(new MasterToggleListener(this));
        // The presets label gets a click listener that also holds the player's connector.
        eqPresets.setOnClickListener(new SettingsPollTask(this, player.connector));
        eq1Progress.setOnSeekBarChangeListener(new Band0SeekListener(this));
        eq2Progress.setOnSeekBarChangeListener(new Band1SeekListener(this));
        eq3Progress.setOnSeekBarChangeListener(new Band2SeekListener(this));
        eq4Progress.setOnSeekBarChangeListener(new Band3SeekListener(this));
        eq5Progress.setOnSeekBarChangeListener(new Band4SeekListener(this));
        
        bbEnable.setOnCheckedChangeListener(new BassToggleListener(this));
        bbProgress.setOnSeekBarChangeListener(new TrebleSeekListener(this));
        
        vtEnable.setOnCheckedChangeListener(new TrebleToggleListener(this));
        vtProgress.setOnSeekBarChangeListener(new MidSeekListener(this));
        
        effect3DEnable.setOnCheckedChangeListener(new MidToggleListener(this));
        
        rvDecayTimeProgress.setOnSeekBarChangeListener(new DecaySeekListener(this));
	 }
	
	@Override
	public void onBackPressed() {
		// Result code 1 is set before the save callback is queued and before the superclass
		// finishes the activity.
		setResult(1);
		player.connector.withPlayer(new PrefsSaveCallback(this));
		super.onBackPressed();
	}
}
