/*
 * Builds a ModeViewModel from four domain use cases: fetching courses, loading the course id list,
 * adding a course id and uploading a training record. create stores one provider per use case.
 * Each get call then pulls a value from every provider and passes all four, in constructor order,
 * to newInstance. Whether those use cases are shared or new on each call depends on how their
 * providers are bound, not on this class. newInstance is static and takes the use cases
 * themselves, so it can build a view model without any providers.
 */
package com.brivavel.bodytime.ui.mode;

import com.brivavel.bodytime.domain.AddCourseIdUseCase;
import com.brivavel.bodytime.domain.FetchCoursesUseCase;
import com.brivavel.bodytime.domain.LoadCourseIdListUseCase;
import com.brivavel.bodytime.domain.UploadTrainingRecordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModeViewModel_Factory implements Factory<ModeViewModel> {
  private final Provider<FetchCoursesUseCase> fetchCoursesUseCaseProvider;

  private final Provider<LoadCourseIdListUseCase> loadCourseIdListUseCaseProvider;

  private final Provider<AddCourseIdUseCase> addCourseIdUseCaseProvider;

  private final Provider<UploadTrainingRecordUseCase> uploadTrainingRecordUseCaseProvider;

  public ModeViewModel_Factory(Provider<FetchCoursesUseCase> fetchCoursesUseCaseProvider,
      Provider<LoadCourseIdListUseCase> loadCourseIdListUseCaseProvider,
      Provider<AddCourseIdUseCase> addCourseIdUseCaseProvider,
      Provider<UploadTrainingRecordUseCase> uploadTrainingRecordUseCaseProvider) {
    this.fetchCoursesUseCaseProvider = fetchCoursesUseCaseProvider;
    this.loadCourseIdListUseCaseProvider = loadCourseIdListUseCaseProvider;
    this.addCourseIdUseCaseProvider = addCourseIdUseCaseProvider;
    this.uploadTrainingRecordUseCaseProvider = uploadTrainingRecordUseCaseProvider;
  }

  @Override
  public ModeViewModel get() {
    // Every get call constructs a new ModeViewModel and keeps no reference to it.
    return newInstance(fetchCoursesUseCaseProvider.get(), loadCourseIdListUseCaseProvider.get(), addCourseIdUseCaseProvider.get(), uploadTrainingRecordUseCaseProvider.get());
  }

  public static ModeViewModel_Factory create(
      Provider<FetchCoursesUseCase> fetchCoursesUseCaseProvider,
      Provider<LoadCourseIdListUseCase> loadCourseIdListUseCaseProvider,
      Provider<AddCourseIdUseCase> addCourseIdUseCaseProvider,
      Provider<UploadTrainingRecordUseCase> uploadTrainingRecordUseCaseProvider) {
    return new ModeViewModel_Factory(fetchCoursesUseCaseProvider, loadCourseIdListUseCaseProvider, addCourseIdUseCaseProvider, uploadTrainingRecordUseCaseProvider);
  }

  public static ModeViewModel newInstance(FetchCoursesUseCase fetchCoursesUseCase,
      LoadCourseIdListUseCase loadCourseIdListUseCase, AddCourseIdUseCase addCourseIdUseCase,
      UploadTrainingRecordUseCase uploadTrainingRecordUseCase) {
    // The argument order must match ModeViewModel's constructor: fetch courses, load id list, add
    // id, upload record.
    return new ModeViewModel(fetchCoursesUseCase, loadCourseIdListUseCase, addCourseIdUseCase, uploadTrainingRecordUseCase);
  }
}
