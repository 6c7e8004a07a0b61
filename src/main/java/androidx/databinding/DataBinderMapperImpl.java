/*
 * Its constructor registers the app module's mapper, so that package's layouts resolve to their
 * binding classes.
 */
package androidx.databinding;

/**
 * Generated entry point that DataBindingUtil loads: the app's mapper and, through it, its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welleno.novels.urdu.offline.DataBinderMapperImpl());
  }
}
