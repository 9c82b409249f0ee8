/* Stand-in (stubs/) for the maker's stark library: AudioBean. */
package stark.common.basic.media.bean;

import stark.common.basic.media.MediaInfo;

/** Stand-in for the maker's library class AudioBean: an audio file found in MediaStore. */
public class AudioBean extends MediaInfo {
}
