/*
 * Builds and launches a speed-change ffmpeg job from the slow-motion screen. It derives an output
 * name from the source file, picks a unique path in the video folder and assembles the arguments
 * in the fragment's shared options list. It then fills convertInfo with the source, names,
 * duration, type, status, destination, joined command and progress. With isReturn the job is
 * posted on the default EventBus and the screen goes back; otherwise ConvertingFragment is opened
 * with it. A null sourceFile, activity, unique file or mediaInformation throws out of the click.
 */
package app.ui.listener;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.arthenica.mobileffmpeg.MediaInformation;
import com.arthenica.mobileffmpeg.StreamInformation;
import com.google.gson.Gson;
import com.selsavel.videomp3.R;
import com.selsavel.videomp3.model.pojo.ConvertPojo;
import com.selsavel.videomp3.view.ui.fragment.ConvertingFragment;
import com.selsavel.videomp3.view.ui.fragment.Fragment_Slow_Motion;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import app.media.util.MediaUtils;
import app.media.util.PathPrefs;
import app.video.convert.model.ConvertPojoWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class SlowMotionConvertClickListener implements View.OnClickListener {
  public final Fragment_Slow_Motion fragment;

  public SlowMotionConvertClickListener(Fragment_Slow_Motion fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    Fragment_Slow_Motion slowMotion = this.fragment;
    // A null sourceFile throws before any fragment state is changed.
    File inputFile = slowMotion.sourceFile;
    if(inputFile == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      String fileName = inputFile.getName();
      String absolutePath = inputFile.getAbsolutePath();
      Intrinsics.checkExpressionValueIsNotNull(absolutePath, "inputFile.absolutePath");
      String searchPath = inputFile.getAbsolutePath();
      Intrinsics.checkExpressionValueIsNotNull(searchPath, "inputFile.absolutePath");
      // extension starts at the last "." in the file name (empty if there is none), and is appended to
      // the output name unchanged.
      String extension = fileName.lastIndexOf(".") >= 0 ? fileName.substring(fileName.lastIndexOf(".")) : "";
      // Example: "clip.mp4" gives ".mp4", and "archive.tar.gz" gives only ".gz".
      Intrinsics.checkExpressionValueIsNotNull(extension, "(this as java.lang.String).substring(startIndex)");

      // File name without its extension
      try {
        String fullName = inputFile.getName();
        Intrinsics.checkExpressionValueIsNotNull(fullName, "inputFile.name");
        String searchName = inputFile.getName();
        Intrinsics.checkExpressionValueIsNotNull(searchName, "inputFile.name");
        // With no "." in the name, lastIndexOf returns -1 and substring throws. The catch then
        // leaves fileName as the full name, so "clip" stays "clip" and gets an empty extension.
        String baseName = fullName.substring(0, searchName.lastIndexOf("."));
        Intrinsics.checkExpressionValueIsNotNull(baseName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        fileName = baseName;
      } catch (Exception ex) {
        ex.printStackTrace();
      }

      FragmentActivity activity = slowMotion.getActivity();
      if(activity
         == null) {
        Intrinsics.throwNpe();
        throw null;
      } else {
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        // The output keeps the source extension, so ffmpeg picks the same container by name. For
        // example, "clip.mp4" becomes the video path plus "/clip.mp4".
        String outputPath = PathPrefs.getVideoPath(activity) + "/" + fileName + extension;
        File outputDir = new File(outputPath);
        // The file returned by getUniqueFile is the real output. A null result throws before
        // options is touched.
        File outputFile = MediaUtils.instance.getUniqueFile(outputDir);
        if(outputFile
           == null) {
          Intrinsics.throwNpe();
          throw null;
        } else {
          // Locale.US keeps "." as the decimal separator, which the setpts expression needs; a
          // comma locale would give "0,50". With two decimals, a speedFactor of 0.5 gives "0.50"
          // and a factor of 2 gives "2.00".
          String speed = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(slowMotion.speedFactor)}, 1));
          Intrinsics.checkExpressionValueIsNotNull(speed, "java.lang.String.format(format, *args)");
          slowMotion.selectedSpeed = speed;
          // options is shared fragment state. Clearing it first keeps arguments from an earlier
          // click out of this command.
          slowMotion.options.clear();
          // "-y" lets ffmpeg overwrite an existing output without prompting. The input path
          // follows "-i" and must come before every output option.
          slowMotion.options.add("-y");
          slowMotion.options.add("-i");
          slowMotion.options.add(inputFile.getPath());
          // encodePreset and libx264 configure the video encoder. The filter graph string added in
          // the branches below must directly follow "-filter_complex".
          slowMotion.options.add("-preset");
          slowMotion.options.add(slowMotion.encodePreset);
          slowMotion.options.add("-c:v");
          slowMotion.options.add("libx264");
          slowMotion.options.add("-filter_complex");
          MediaUtils mediaUtils = MediaUtils.instance;
          MediaInformation mediaInformation = slowMotion.mediaInformation;
          if(mediaInformation
             == null) {
            Intrinsics.throwNpe();
            throw null;
          } else {
            Object audioStream = mediaUtils.getAudioStream(mediaInformation);
            StreamInformation stream = null;
            if(audioStream instanceof StreamInformation) {
              stream = (StreamInformation) audioStream;
            }

            // Audio is kept only when the media has an StreamInformation audio stream and isBusy is set;
            // it then passes through ffmpegFilter and both labels are mapped. Every other case
            // drops audio with "-an".
            if(stream != null) {
              if(slowMotion.isBusy) {
                // setpts multiplies each video timestamp, so with selectedSpeed "2.00" each frame
                // lasts twice as long and the clip plays at half speed. The audio passes through
                // ffmpegFilter from [0:a] to the [a] label. Both labels must be mapped, because
                // ffmpeg does not pick labelled filter outputs on its own.
                slowMotion.options.add("[0:v]setpts=" + slowMotion.selectedSpeed + "*PTS[v];[0:a]" + slowMotion.ffmpegFilter + "[a]");
                slowMotion.options.add("-map");
                slowMotion.options.add("[v]");
                slowMotion.options.add("-map");
                slowMotion.options.add("[a]");
              } else {
                slowMotion.options.add("[0:v]setpts=" + slowMotion.selectedSpeed + "*PTS[v]");
                slowMotion.options.add("-map");
                slowMotion.options.add("[v]");
                // "-an" drops the source audio, which would otherwise keep its original timing
                // against the retimed video.
                slowMotion.options.add("-an");
              }
            } else {
              slowMotion.options.add("[0:v]setpts=" + slowMotion.selectedSpeed + "*PTS[v]");
              slowMotion.options.add("-map");
              slowMotion.options.add("[v]");
              slowMotion.options.add("-an");
            }

            // The output path goes last, after all output options.
            slowMotion.options.add(outputFile.getPath());

            try {
              ConvertPojo info = slowMotion.convertInfo;
              if(info
                 == null) {
                Intrinsics.throwNpe();
                throw null;
              } else {
                // Each write re-reads convertInfo and throws on null. That throw lands in the
                // catch below, so nothing is launched.
                info.sourceFilePath = inputFile.getPath();
                info = slowMotion.convertInfo;
                if(info
                   == null) {
                  Intrinsics.throwNpe();
                  throw null;
                } else {
                  info.title = inputFile.getName();
                  info = slowMotion.convertInfo;
                  if(info
                     == null) {
                    Intrinsics.throwNpe();
                    throw null;
                  } else {
                    // The title that remains is the base name without its extension.
                    info.title = fileName;
                    info = slowMotion.convertInfo;
                    if(info
                       == null) {
                      Intrinsics.throwNpe();
                      throw null;
                    } else {
                      // renamefileName takes the name of the file returned by getUniqueFile, not
                      // fileName + extension.
                      info.renamefileName = outputFile.getName();
                      info = slowMotion.convertInfo;
                      if(info
                         == null) {
                        Intrinsics.throwNpe();
                        throw null;
                      } else {
                        // totalDuration comes from the fragment's targetDuration; it is not read
                        // from the source media.
                        info.totalDuration = slowMotion.targetDuration;
                        info = slowMotion.convertInfo;
                        if(info
                           == null) {
                          Intrinsics.throwNpe();
                          throw null;
                        } else {
                          // The job starts at progress 0, with status 0 (waiting).
                          info.type = 2;
                          info = slowMotion.convertInfo;
                          if(info
                             == null) {
                            Intrinsics.throwNpe();
                            throw null;
                          } else {
                            info.status = 0;
                            info = slowMotion.convertInfo;
                            if(info
                               == null) {
                              Intrinsics.throwNpe();
                              throw null;
                            } else {
                              info.destinationFilePath = outputFile.getAbsolutePath();
                              // The list is copied into an array and joined by joinArray into
                              // commandString, the command the job carries. A null join result
                              // throws into the catch.
                              String[] argument = new String[slowMotion.options.size()];
                              Object[] array = slowMotion.options.toArray(argument);
                              Intrinsics.checkExpressionValueIsNotNull(array, "commadArrayList.toArray(mStringArray)");
                              argument = (String[]) array;
                              String stringCommand = mediaUtils.joinArray(argument);
                              if(stringCommand
                                 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                              } else {
                                info = slowMotion.convertInfo;
                                if(info
                                   == null) {
                                  Intrinsics.throwNpe();
                                  throw null;
                                } else {
                                  info.commandString = stringCommand;
                                  info = slowMotion.convertInfo;
                                  if(info
                                     == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                  } else {
                                    info.progress = 0;
                                    Gson gson = new Gson();
                                    gson.toJson(slowMotion.convertInfo);
                                    gson.toJson(slowMotion.convertInfo);
                                    // With isReturn, the job goes back as a ConvertPojoWrapper
                                    // event on the default EventBus and the activity's back press
                                    // closes this screen. The method returns without opening the
                                    // converting screen.
                                    if(slowMotion.isReturn) {
                                      EventBus eventBus = EventBus.getDefault();
                                      ConvertPojo event = slowMotion.convertInfo;
                                      if(event
                                         == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                      } else {
                                        eventBus.post(new ConvertPojoWrapper(event));
                                        ComponentActivity backActivity = slowMotion.getActivity();
                                        if(backActivity
                                           == null) {
                                          Intrinsics.throwNpe();
                                          throw null;
                                        } else {
                                          backActivity.onBackPressed();
                                        }
                                      }
                                      return;
                                    }

                                    // Otherwise the converting screen is opened directly with
                                    // convertInfo.
                                    FragmentActivity hostActivity = slowMotion.getActivity();
                                    if(hostActivity
                                       == null) {
                                      Intrinsics.throwNpe();
                                      throw null;
                                    } else {
                                      Intrinsics.checkExpressionValueIsNotNull(hostActivity, "activity!!");
                                      info = slowMotion.convertInfo;
                                      if(info
                                         == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                      } else {
                                        ConvertingFragment.openConverting(hostActivity, info);
                                        return;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            } catch (Exception ex) {
              // Any failure between filling convertInfo and navigating is only printed. options
              // and any fields already written keep their new values.
              ex.printStackTrace();
            }

          }
        }
      }
    }
  }
}
