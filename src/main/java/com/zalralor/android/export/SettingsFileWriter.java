/*
 * Stores blog settings as JSON text files in the directory named by BlogConfig.DIRECTORY. Each
 * save method checks that storage is writable and builds a JSON string from BlogConfig.TODAY, the
 * blog id and two round numbers. It then makes sure the directory exists and overwrites its own
 * file. jmazno.txt holds the flat object, and jmaznohi.txt holds the same fields wrapped under
 * HindiBlogSettings.
 */
package com.zalralor.android.export;

import com.zalralor.android.config.BlogConfig;
import com.zalralor.android.storage.StorageHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import org.json.JSONObject;

public class SettingsFileWriter {

	/**
	 * createDirIfNotExists
	 * Creates the settings directory if it does not exist yet.
	 */
	public void createDirIfNotExists() {
		// When storage is not writable the method returns quietly, and mkdir creates only the last
		// path part, so any parent directories must already exist.
		if(!StorageHelper.isStorageWritable()) return;
		File file = new File(BlogConfig.DIRECTORY);
		if(!file.exists()){
			file.mkdir();
		}
	}

	/**
	 * saveSettings
	 * Saves the blog settings as JSON in file jmazno.txt.
	 * @param blogId : blog id written to the settings.
	 */
	public void saveSettings(String edition, String blogId, int roundFirst, int roundSecond) throws IOException {

		if(!StorageHelper.isStorageWritable()) return;
		OutputStreamWriter out = null;
		FileOutputStream stream = null;

		try	{
			String settings = buildSettingsJson(edition, blogId, roundFirst, roundSecond );
			// The directory must exist before createNewFile runs, or that call throws an
			// IOException.
			createDirIfNotExists();
			// Saving data to file
			File myFile = new File(BlogConfig.DIRECTORY,"/jmazno.txt");
			if(!myFile.exists()) myFile.createNewFile();
			// Without the append flag FileOutputStream truncates the file, so each save replaces
			// the previous contents.
			stream = new FileOutputStream(myFile);
			out = new OutputStreamWriter(stream);
			out.write(settings);

		} catch (Exception E) {
			throw E;
		} finally {
			// The writer is closed first so its buffered characters reach the stream before the
			// stream itself is closed.
			if(out != null) out.close();
			if(stream != null) stream.close();
		}
	}


	private String buildSettingsJson(String edition, String blogId, int roundFirst, int roundSecond) {
		try	{

			JSONObject obj = new JSONObject();
			obj.put("today", BlogConfig.TODAY);
			obj.put("blogid", blogId);
			obj.put("round_first", roundFirst);
			obj.put("round_second", roundSecond);
			return obj.toString();

		} catch (Exception e) {
			// On a JSON error the caller still writes this empty string, which leaves an empty
			// file.
			return "";
		}
	}

	public void saveHindiSettings(String edition, String blogId, int roundFirst, int roundSecond) throws IOException {

		if(!StorageHelper.isStorageWritable()) return;
		OutputStreamWriter out = null;
		FileOutputStream stream = null;
		
		try	{

			String settings = buildWrappedSettingsJson(edition, blogId, roundFirst, roundSecond );
			createDirIfNotExists();
			// Saving data to file
			File myFile = new File(BlogConfig.DIRECTORY,"/jmaznohi.txt");
			if(!myFile.exists()) myFile.createNewFile();
			stream = new FileOutputStream(myFile);
			out = new OutputStreamWriter(stream);
			out.write(settings);
			
		} catch (Exception E) {
			throw E;
		} finally {
			if(out != null) out.close();
			if(stream != null) stream.close();
		}
	}
	
	/**
	 * Nests the same four settings under one key, for example
	 * {"HindiBlogSettings":{"blogid":"7","round_first":1,...}}.
	 */
	private String buildWrappedSettingsJson(String edition, String blogId, int roundFirst, int roundSecond) {
		try	{

			JSONObject settings = new JSONObject();
			settings.put("today", BlogConfig.TODAY);
			settings.put("blogid", blogId);
			settings.put("round_first", roundFirst);
			settings.put("round_second", roundSecond);
			
			JSONObject wrapper = new JSONObject();
			wrapper.put("HindiBlogSettings", settings);

			return wrapper.toString();

		} catch (Exception e) {
			return "";
		}
	}
}
