package org.elbetia.datacache;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 在注解@CacheClass声明的类中如果变量/成员变量，标记为@CacheField  <br>
 * 此变量/成员变量便被加入到其helper的id池中  <br>
 * 只有类中声明了@CacheClass，该类中标记为@CacheField的变量/成员变量  <br>
 * 才能被外部传入@CacheClass类声明的变量/成员变量 <br>
 * On the implementing classes, mark at field level with this annotation  <br>
 * example:   <br>
 * &nbsp;@CacheClass   <br>
 * &nbsp;public class Model {   <br>
 * &nbsp;   <br>
 * &nbsp;&nbsp;@CacheField  <br>
 * &nbsp;&nbsp;private float age;   <br>
 * &nbsp;}   <br>
 * @see CacheClass
 * @see Cacheable#getHelper
 * @see HelperCreator#create
 * @see CacheHelper#getField
 * @see CacheHelper#updateField
 * */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface CacheField {
}
